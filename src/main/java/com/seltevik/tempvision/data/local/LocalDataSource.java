/*
 * Provides a DataSource implementation in which every request method has an empty body, so no
 * request touches storage, the network or the passed BaseObserver. A single shared instance is
 * created lazily through getInstance and then reused, and the private constructor keeps other code
 * from making more. No method ever calls its callback, so a caller that routes a request here gets
 * neither a success nor a failure notification and must not wait on one. The class holds no state
 * beyond the instance reference, so calls can arrive in any order and any number of times with the
 * same effect.
 */
package com.seltevik.tempvision.data.local;

import com.seltevik.tempvision.data.DataSource;
import com.seltevik.tempvision.data.entity.AllUnfinishedEntity;
import com.seltevik.tempvision.data.entity.ArticleListEntity;
import com.seltevik.tempvision.data.entity.ArticleTabEntity;
import com.seltevik.tempvision.data.entity.AuthCodeEntity;
import com.seltevik.tempvision.data.entity.BaseModel;
import com.seltevik.tempvision.data.entity.CloudEntity;
import com.seltevik.tempvision.data.entity.CollectionEntity;
import com.seltevik.tempvision.data.entity.DefaultEntity;
import com.seltevik.tempvision.data.entity.DeviceListEntity;
import com.seltevik.tempvision.data.entity.DocListEntity;
import com.seltevik.tempvision.data.entity.FamilyShareEntity;
import com.seltevik.tempvision.data.entity.FileEntity;
import com.seltevik.tempvision.data.entity.FinishedReportEntity;
import com.seltevik.tempvision.data.entity.FirstDocEntity;
import com.seltevik.tempvision.data.entity.GetEntity;
import com.seltevik.tempvision.data.entity.HaveDocEntity;
import com.seltevik.tempvision.data.entity.InstructionEntity;
import com.seltevik.tempvision.data.entity.IntimeReportEntity;
import com.seltevik.tempvision.data.entity.LabelEntity;
import com.seltevik.tempvision.data.entity.MsgEntity;
import com.seltevik.tempvision.data.entity.NoteEntity;
import com.seltevik.tempvision.data.entity.NoteListEntity;
import com.seltevik.tempvision.data.entity.ReportListEntity;
import com.seltevik.tempvision.data.entity.ShareListEntity;
import com.seltevik.tempvision.data.entity.SplashEntity;
import com.seltevik.tempvision.data.entity.TempViewEntity;
import com.seltevik.tempvision.data.entity.TokenEntity;
import com.seltevik.tempvision.data.entity.UserDeviceListEntity;
import com.seltevik.tempvision.data.entity.UserEntity;
import com.seltevik.tempvision.data.entity.WechatEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;

import java.util.List;

public class LocalDataSource implements DataSource {

    /**
     * Holds the one instance handed out by getInstance; it starts null (the explicit initializer
     * matches the default for a static reference) and is assigned only on the first call.
     */
    private static LocalDataSource INSTANCE=null;

    /**
     * Private and empty, so instances come only from getInstance and construction has no side
     * effects.
     */
    private LocalDataSource(){}

    // 懒加载获取单例对象
    public static LocalDataSource getInstance(){
        // The null test makes only the first call construct the object; every later call skips
        // straight to the return and receives that same reference.
        if (INSTANCE==null){
            INSTANCE=new LocalDataSource();
        }
        // Never returns null, because the branch above fills INSTANCE before this line whenever it
        // was empty.
        return INSTANCE;
    }

    /**
     * Returns at once without calling callback, so neither a code result nor an error reaches the
     * observer; the same holds for every override below.
     */
    @Override
    public void getCode(String phone, String codeType, BaseObserver<BaseModel> callback) {

    }

    @Override
    public void getAuthCode(String phone, String smsId, String code, BaseObserver<AuthCodeEntity> callback) {

    }

    @Override
    public void weChatLogin(Integer mode, Integer code, String state, BaseObserver<WechatEntity> callback) {

    }

    @Override
    public void getVisitor(String code, BaseObserver<AuthCodeEntity> callback) {

    }

    @Override
    public void getInfo(BaseObserver<UserEntity> callback) {

    }

    @Override
    public void uploadAvatar(String path, String imgUrl, BaseObserver<FileEntity> callback) {

    }

    @Override
    public void hasDevice(BaseObserver<SplashEntity> callback) {

    }

    /**
     * No list, empty or otherwise, is delivered to this callback, so a caller cannot tell an
     * account with no devices from a request that was never answered.
     */
    @Override
    public void getDeviceList(BaseObserver<List<DeviceListEntity>> callback) {

    }

    /**
     * deviceId is a primitive long, so a caller passing a null Long fails with a
     * NullPointerException while unboxing at the call site, before this method runs.
     */
    @Override
    public void getReportList(long deviceId, String reportType, BaseObserver<List<ReportListEntity>> callback) {

    }

    @Override
    public void getTempView(long id, BaseObserver<TempViewEntity> callback) {

    }

    @Override
    public void getArticleList(String articleId, long sort, String ingredient, Integer versionNumber, Integer versionCode, BaseObserver<ArticleListEntity> callback) {

    }

    @Override
    public void getTag(String tags, BaseObserver<ArticleTabEntity> callback) {

    }

    @Override
    public void getTop(long articleId, long articleType, BaseObserver<BaseModel> callback) {

    }

    @Override
    public void getDocList(Integer docId, String categoryType, BaseObserver<List<DocListEntity>> callback) {

    }

    @Override
    public void changeArchives(Integer docId, BaseObserver<BaseModel> callback) {

    }

    @Override
    public void clearMagic(Integer magicId, BaseObserver<BaseModel> callback) {

    }

    @Override
    public void cancelCollection(long articleId, long storeType, BaseObserver<BaseModel> callback) {

    }

    @Override
    public void getCollection(long storeType, Integer versionNumber, Integer versionCode, BaseObserver<CollectionEntity> callback) {

    }

    /**
     * Overloaded with the two-argument deleteReport further down; Java picks between them by
     * argument count and types, and neither one reads its arguments.
     */
    @Override
    public void deleteReport(Integer reportId, Integer reportType, String delFlag, BaseObserver<BaseModel> callback) {

    }

    /**
     * The Integer and Double parameters are never dereferenced here, so null values pass through
     * without error.
     */
    @Override
    public void updateTem(Integer deviceId, Double hightTem, Double lowTem, BaseObserver<BaseModel> callback) {

    }

    @Override
    public void getDeviceListDetail(Integer deviceId, BaseObserver<DeviceListEntity> callback) {

    }

    @Override
    public void cancelBind(Integer deviceId, BaseObserver<BaseModel> callback) {

    }

    @Override
    public void updateUserMessage(String phone, String address, BaseObserver<BaseModel> callback) {

    }

    @Override
    public void getSetting(String delFlag, BaseObserver<InstructionEntity> callback) {

    }

    @Override
    public void getToken(String weiXinLoginId, String state, String files, BaseObserver<TokenEntity> callback) {

    }

    @Override
    public void LogOut(BaseObserver<BaseModel> callback) {

    }

    @Override
    public void getMsgList(String shareId, BaseObserver<MsgEntity> callback) {

    }

    @Override
    public void getShareList(Integer userId, BaseObserver<List<ShareListEntity>> callback) {

    }

    @Override
    public void getShareExit(long shareId, long remindId, BaseObserver<BaseModel> callback) {

    }

    @Override
    public void deleteMsg(Integer sendId, BaseObserver<BaseModel> callback) {

    }

    @Override
    public void updateShareRemark(String shareId, Integer magicId, BaseObserver<BaseModel> callback) {

    }

    @Override
    public void getShare(long shareId, String shareName, BaseObserver<BaseModel> callback) {

    }

    @Override
    public void deleteReport0(Integer sendId, String longitude, BaseObserver<BaseModel> callback) {

    }

    @Override
    public void getReportList0(String longitude, BaseObserver<List<ReportListEntity>> callback) {

    }

    @Override
    public void getDocList0(String longitude, BaseObserver<List<DocListEntity>> callback) {

    }

    @Override
    public void getAllList0(String longitude, BaseObserver<List<AllUnfinishedEntity>> callback) {

    }

    @Override
    public void getArticleList0(String longitude, String ingredient, Integer versionNumber, Integer versionCode, BaseObserver<ArticleListEntity> callback) {

    }

    @Override
    public void getDefaultDoc(BaseObserver<DefaultEntity> callback) {

    }

    @Override
    public void updateDoc(Integer cloudId, String topAtt, String receiverId, Integer remindId, String shareId, BaseObserver<BaseModel> callback) {

    }

    @Override
    public void getDefault(Integer docId, BaseObserver<DefaultEntity> callback) {

    }

    @Override
    public void getFirstDoc0(BaseObserver<FirstDocEntity> callback) {

    }

    @Override
    public void getMerge(String receiverId, BaseObserver<BaseModel> callback) {

    }

    /**
     * Its callback type is the nested LabelEntity.MethodsBean rather than LabelEntity, which sets
     * this signature apart from getLabel below along with the name.
     */
    @Override
    public void getLabel3(String lengthToScreen, BaseObserver<LabelEntity.MethodsBean> callback) {

    }

    @Override
    public void getLabel(String lengthToScreen, BaseObserver<LabelEntity> callback) {

    }

    @Override
    public void getFirstDoc(String docType, String docId, BaseObserver<FirstDocEntity> callback) {

    }

    @Override
    public void getHaveDOc(String userId, BaseObserver<HaveDocEntity> callback) {

    }

    @Override
    public void getEditDoc(int cloudId, int editType, String remark, String remindText, BaseObserver<BaseModel> callback) {

    }

    @Override
    public void getEditDoc0(int docType, String docId, String title, BaseObserver<BaseModel> callback) {

    }

    @Override
    public void getAnDoc(String userId, BaseObserver<GetEntity> callback) {

    }

    @Override
    public void sendUpdate(String startTime, BaseObserver<BaseModel> callback) {

    }

    @Override
    public void getDelete(long docType, BaseObserver<BaseModel> callback) {

    }

    @Override
    public void getNewDoc0(String search, String remind, BaseObserver<BaseModel> callback) {

    }

    @Override
    public void getNewDoc(String cloudId, String receiverId, long remark, BaseObserver<BaseModel> callback) {

    }

    @Override
    public void getFinished(long sourceRecordId, BaseObserver<BaseModel> callback) {

    }

    @Override
    public void getCollect(long list, long number, BaseObserver<BaseModel> callback) {

    }

    @Override
    public void getFinishedReport(long month, BaseObserver<FinishedReportEntity> callback) {

    }

    @Override
    public void getCloud(String userId, BaseObserver<CloudEntity> callback) {

    }

    /**
     * Counterpart of the four-argument deleteReport above, taking only sendId; which overload runs
     * is settled at compile time from the caller's arguments.
     */
    @Override
    public void deleteReport(Integer sendId, BaseObserver<BaseModel> callback) {

    }

    @Override
    public void getHistoryReportList(BaseObserver<List<ReportListEntity>> callback) {

    }

    @Override
    public void getIntimeData(Integer deviceId, BaseObserver<IntimeReportEntity> callback) {

    }

    @Override
    public void changePhone(String phone, String authCode, BaseObserver<BaseModel> callback) {

    }

    /**
     * shareExit also appears with two long parameters further down; a call with one Integer binds
     * here, and a call with two long values binds to the other.
     */
    @Override
    public void shareExit(Integer deviceId, BaseObserver<BaseModel> callback) {

    }

    @Override
    public void findReportNoteDetail(Integer reportId, BaseObserver<NoteListEntity> callback) {

    }

    @Override
    public void shareDel(String status, int version, BaseObserver<BaseModel> callback) {

    }

    @Override
    public void receiverArchive(Integer version, String versionName, BaseObserver<BaseModel> callback) {

    }

    @Override
    public void feedBack(String serialNumber, String areaCode, String type, String deviceId, String userName, String phone, BaseObserver<BaseModel> callback) {

    }

    @Override
    public void addDevice(String deviceId, String reportType, BaseObserver<BaseModel> callback) {

    }

    @Override
    public void startMeasure(Integer deviceId, Long reportId, String deviceName, BaseObserver<BaseModel> callback) {

    }

    /**
     * monitorTime is a boxed Long, so a null timestamp is accepted here, unlike the primitive long
     * parameters elsewhere in this class.
     */
    @Override
    public void addData(Integer deviceId, Double hightTem, Long monitorTime, BaseObserver<BaseModel> callback) {

    }

    @Override
    public void getRealTemperatureList(Integer deviceId, BaseObserver<TempViewEntity> callback) {

    }

    /**
     * The paging values arrive as strings and are never parsed here, so non-numeric text raises no
     * NumberFormatException from this method.
     */
    @Override
    public void getAllList(String currentPage, String perPage, BaseObserver<List<AllUnfinishedEntity>> callback) {

    }

    @Override
    public void getFamilyShareList(BaseObserver<FamilyShareEntity> callback) {

    }

    /**
     * Pairs with the single-Integer shareExit above; passing two int values widens to long and
     * selects this overload.
     */
    @Override
    public void shareExit(long shareId, long userId, BaseObserver<BaseModel> callback) {

    }

    @Override
    public void addCloud(String cloudId, String receiverId, BaseObserver<BaseModel> callback) {

    }

    @Override
    public void addNewEditDoc(String title, String content, Integer unit, String buyTime, BaseObserver<BaseModel> callback) {

    }

    /**
     * startTime and length are primitives, so any unboxing failure for them happens in the caller,
     * while the boxed docType and settingType accept null freely.
     */
    @Override
    public void addNote(Integer docType, Integer settingType, long startTime, double length, String lengthUnit, String imgUrl, String audioUrl, String remark, BaseObserver<BaseModel> callback) {

    }

    @Override
    public void getNoteList(Integer versionNumber, BaseObserver<NoteEntity> callback) {

    }

    @Override
    public void addMeasure(Integer deviceId, String reportId, String shareType, Double hightTem, Double lowTem, BaseObserver<BaseModel> callback) {

    }

    @Override
    public void getUserDeviceList(BaseObserver<List<UserDeviceListEntity>> callback) {

    }

    @Override
    public void isMagic(String lastPos, BaseObserver<BaseModel> callback) {

    }

    /**
     * Last of the interface methods; because this class is concrete, any method added to
     * DataSource needs a matching override here as well before the code compiles.
     */
    @Override
    public void getUserDocList(BaseObserver<List<DocListEntity>> callback) {

    }
}
