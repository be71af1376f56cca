/*
 * Gives the app's screens one view model for their server requests, and holds bindable fields and
 * lists that layouts can observe. Each public request method takes its arguments plus a
 * BaseObserver and forwards both unchanged to the Repository given at construction. It returns
 * nothing, so the result reaches the caller only through that observer. No method here reads or
 * writes the observable fields, so a caller that wants data shown must copy the observer's result
 * into the matching field or list itself.
 */
package com.seltevik.tempvision.viewmodel;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.seltevik.tempvision.data.Repository;
import com.seltevik.tempvision.data.entity.AllUnfinishedEntity;
import com.seltevik.tempvision.data.entity.ArticleListEntity;
import com.seltevik.tempvision.data.entity.ArticleTabEntity;
import com.seltevik.tempvision.data.entity.AuthCodeEntity;
import com.seltevik.tempvision.data.entity.BaseModel;
import com.seltevik.tempvision.data.entity.CloudEntity;
import com.seltevik.tempvision.data.entity.DefaultEntity;
import com.seltevik.tempvision.data.entity.DeviceListEntity;
import com.seltevik.tempvision.data.entity.DocListEntity;
import com.seltevik.tempvision.data.entity.FamilyShareEntity;
import com.seltevik.tempvision.data.entity.FirstDocEntity;
import com.seltevik.tempvision.data.entity.GetEntity;
import com.seltevik.tempvision.data.entity.HaveDocEntity;
import com.seltevik.tempvision.data.entity.InstructionEntity;
import com.seltevik.tempvision.data.entity.IntimeReportEntity;
import com.seltevik.tempvision.data.entity.MsgEntity;
import com.seltevik.tempvision.data.entity.NoteEntity;
import com.seltevik.tempvision.data.entity.NoteListEntity;
import com.seltevik.tempvision.data.entity.ReportListEntity;
import com.seltevik.tempvision.data.entity.ShareListEntity;
import com.seltevik.tempvision.data.entity.TempViewEntity;
import com.seltevik.tempvision.data.entity.TokenEntity;
import com.seltevik.tempvision.data.entity.UserDeviceListEntity;
import com.seltevik.tempvision.data.entity.UserEntity;
import com.seltevik.tempvision.data.remote.BaseObserver;

import java.util.List;

public class MainViewModel extends BaseViewModel {
    /**
     * Starts as an empty string rather than null, so a binding shows blank text until a name is
     * set.
     */
    public final ObservableField<String> babyName = new ObservableField<String>("");
    /**
     * Has no initial value, so anything bound to it must cope with null until a caller sets an
     * entity.
     */
    public final ObservableField<DefaultEntity> mDefaultEntity = new ObservableField<DefaultEntity>();
    /**
     * Starts empty and is filled only from outside this class. As an ObservableArrayList, it
     * notifies bound views on each add, remove or clear, so a layout redraws as items arrive.
     */
    public final ObservableList<ReportListEntity> mReportList = new ObservableArrayList<>();
    public final ObservableList<ArticleTabEntity.RecommendBean> mRecommend = new ObservableArrayList<>();
    public final ObservableList<ArticleTabEntity.FeverTipsBean> mCoolDown = new ObservableArrayList<>();//"退烧指南"
    public final ObservableList<ArticleTabEntity.ParentingKnowledgeBean> mEdu = new ObservableArrayList<>();//"育儿知识"
    public final ObservableList<ArticleTabEntity.PregnancyKnowledgeBean> mPregancy = new ObservableArrayList<>();//"孕期知识"
    public final ObservableList<ArticleTabEntity.ToConscienceBean> mConscience = new ObservableArrayList<>();
    /**
     * mArticle and its four numbered siblings share one element type, so items from any
     * ArticleListEntity list fit in each. Because they are separate instances, clearing one leaves
     * the others intact.
     */
    public final ObservableList<ArticleListEntity.ListBean> mArticle = new ObservableArrayList<>();
    public final ObservableList<ArticleListEntity.ListBean> mArticle0 = new ObservableArrayList<>();
    public final ObservableList<ArticleListEntity.ListBean> mArticle1 = new ObservableArrayList<>();
    public final ObservableList<ArticleListEntity.ListBean> mArticle2 = new ObservableArrayList<>();
    public final ObservableList<ArticleListEntity.ListBean> mArticle3 = new ObservableArrayList<>();
    public final ObservableList<MsgEntity.ListBean> mMsg = new ObservableArrayList<>();
    public final ObservableList<AllUnfinishedEntity> mAllList = new ObservableArrayList<>();
    public final ObservableList<ShareListEntity> mShare = new ObservableArrayList<>();
    /**
     * Holds the nested ArchivesShareVOS items, not FamilyShareEntity itself, so the result of
     * getFamilyShareList must be unpacked before it is added here.
     */
    public final ObservableList<FamilyShareEntity.ArchivesShareVOS> mFamilyShare = new ObservableArrayList<>();

    /**
     * Starts as an empty string, like babyName, so bound text is blank rather than null.
     */
    public final ObservableField<String> mNumb = new ObservableField<String>("");
    public final ObservableList<DeviceListEntity> mDevice = new ObservableArrayList<>();
    public final ObservableList<UserDeviceListEntity> mUserDevice = new ObservableArrayList<>();
    /**
     * Has the same element type as mReportList but is a separate list, so history results and
     * current results can be shown without overwriting each other.
     */
    public final ObservableList<ReportListEntity> mHistoryReport = new ObservableArrayList<>(); // 历史测量记录

    public final ObservableList<NoteEntity> mNote = new ObservableArrayList<>();
    public final ObservableList<DocListEntity> mUserDocDialog = new ObservableArrayList<>();

    /**
     * Taken from the Application rather than from any Activity, so holding it does not keep a
     * screen alive for the life of the view model.
     */
    private final Context mContext;

    /**
     * Set once in the constructor and never replaced, and every request method goes through it. A
     * null repository therefore makes the first request throw NullPointerException.
     */
    private final Repository mRepository;

    /**
     * Takes a Repository beside the Application, so AndroidViewModel's default factory cannot
     * build this class. It needs a factory that passes both arguments.
     */
    public MainViewModel(Application application, Repository repository) {
        super(application);
        this.mContext = application.getApplicationContext();
        mRepository = repository;
    }

    // 获取默认模块
    public void getDefault(Integer level,BaseObserver<DefaultEntity> observer) {
        // level is a boxed Integer, so a null reaches the repository as is; no check is made here.
        mRepository.getDefault(level,observer);
    }

    // 获取默认医生
    public void getDefaultDoc(BaseObserver<DefaultEntity> observer) {
        mRepository.getDefaultDoc(observer);
    }

    // 获取报告列表
    public void getReportList(long departId, String level,BaseObserver<List<ReportListEntity>> observer) {
        // departId is a primitive long and cannot be null, so a caller must always supply a
        // number; level goes through as a String.
        mRepository.getReportList(departId,level,observer);
    }

    // 切换默认档案
    public void changeArchives(Integer id,BaseObserver<BaseModel> observer) {
        mRepository.changeArchives(id,observer);
    }

    public void getReportList0(String level,BaseObserver<List<ReportListEntity>> observer) {
        // Like getReportList but sends only level, with no department id.
        mRepository.getReportList0(level,observer);
    }

    // 获取历史报告列表
    public void getHistoryReportList(BaseObserver<List<ReportListEntity>> observer) {
        mRepository.getHistoryReportList(observer);
    }

    // 删除报告
    public void deleteReport(Integer id,BaseObserver<BaseModel> observer) {
        // One of two overloads: this one sends only the report id, while the three-argument form
        // further down also sends kind and address.
        mRepository.deleteReport(id,observer);
    }

    public void getFinished(long id,BaseObserver<BaseModel> observer) {
        mRepository.getFinished(id,observer);
    }

    // 根据标签获取文章
    public void getTag0(String tagId,BaseObserver<ArticleTabEntity> observer) {
        // Calls the repository's getTag with the same tagId and observer.
        mRepository.getTag(tagId,observer);
    }

    // 根据标签获取文章
    public void getArticleList(String keyword,long tagId,String search,Integer collect,Integer search_time,BaseObserver<ArticleListEntity> observer) {
        // All five filters pass straight through in this order. tagId is primitive and always
        // carries a number, while collect and search_time are boxed and may be null.
        mRepository.getArticleList(keyword,tagId,search,collect,search_time,observer);
    }

    public void getArticleList0(String keyword,String search,Integer collect,Integer search_time,BaseObserver<ArticleListEntity> observer) {
        // Same request shape as getArticleList but without tagId.
        mRepository.getArticleList0(keyword,search,collect,search_time,observer);
    }

    // 收藏
    public void getCollect(long userId,long articleId,BaseObserver<BaseModel> observer) {
        mRepository.getCollect(userId,articleId,observer);
    }

    // 取消收藏
    public void cancelCollect(long userId,long articleId,BaseObserver<BaseModel> observer) {
        // Calls the repository's cancelCollection, passing userId and articleId in the same order
        // as getCollect.
        mRepository.cancelCollection(userId,articleId,observer);
    }

    public void getVisitor(String mobile,BaseObserver<AuthCodeEntity> observer) {
        mRepository.getVisitor(mobile,observer);
    }

    public void getToken(String appKey,String appSign,String weixin,BaseObserver<TokenEntity> observer) {
        // The three credentials are forwarded as given and nothing is stored here, so the token
        // reaches the app only through the observer.
        mRepository.getToken(appKey,appSign,weixin,observer);
    }

    public void sendUpdate(String update,BaseObserver<BaseModel> observer) {
        mRepository.sendUpdate(update,observer);
    }

    // 消息列表
    public void getMsgList(String keyword,BaseObserver<MsgEntity> observer) {
        mRepository.getMsgList(keyword,observer);
    }

    public void getAllList(String keyword,String doctorId,BaseObserver<List<AllUnfinishedEntity>> observer) {
        mRepository.getAllList(keyword,doctorId,observer);
    }

    public void getNoteList(Integer archiveId,BaseObserver<NoteEntity> observer) {
        mRepository.getNoteList(archiveId,observer);
    }

    public void findReportNoteDetail(Integer reportId,BaseObserver<NoteListEntity> observer) {
        mRepository.findReportNoteDetail(reportId,observer);
    }

    public void getAllList0(String doctorId,BaseObserver<List<AllUnfinishedEntity>> observer) {
        // Same as getAllList but without the keyword argument.
        mRepository.getAllList0(doctorId,observer);
    }

    /**
     * Two shareExit overloads exist: this one takes primitive long id and archiveId, the other a
     * single boxed Integer. A call with one int argument resolves to the other overload.
     */
    public void shareExit(long id,long archiveId,BaseObserver<BaseModel> observer) {
        mRepository.shareExit(id,archiveId,observer);
    }

    /* 测量 */

    // 获取用户绑定的第一个医生
    public void getFirstDoc(String archiveId,String doctorId,BaseObserver<FirstDocEntity> observer) {
        mRepository.getFirstDoc(archiveId,doctorId,observer);
    }

    public void getFirstDoc0(BaseObserver<FirstDocEntity> observer) {
        // Takes no arguments, unlike getFirstDoc, which sends archiveId and doctorId.
        mRepository.getFirstDoc0(observer);
    }

    // 添加用户测量
    public void addMeasure(Integer archivesId,String device,String mac,Double temperature,Double tem_val,BaseObserver<BaseModel> observer) {
        // temperature and tem_val are both boxed Doubles forwarded in this order. Swapping them at
        // a call site still compiles but sends each value in the other's slot.
        mRepository.addMeasure(archivesId,device,mac,temperature,tem_val,observer);
    }

    //开启测量
    public void startMeasure(Integer id,Long archiveIds,String txt,BaseObserver<BaseModel> observer) {
        // archiveIds is a single boxed Long here, while addCloud and getCloud take archiveIds as a
        // String.
        mRepository.startMeasure(id,archiveIds,txt,observer);
    }

    public void shareExit(Integer archiveId,BaseObserver<BaseModel> observer) {
        mRepository.shareExit(archiveId,observer);
    }

    public void getRealTemperatureList(Integer type,BaseObserver<TempViewEntity> observer) {
        mRepository.getRealTemperatureList(type,observer);
    }

    /* 医生 */

    // 查询用户是否有绑定的医生
    public void getHaveDoc(String keyword,BaseObserver<HaveDocEntity> observer) {
        // Calls the repository's getHaveDOc with the keyword and observer.
        mRepository.getHaveDOc(keyword,observer);
    }

    // 获取医生列表
    public void getDocList(Integer id,String keyword,BaseObserver<List<DocListEntity>> observer) {
        mRepository.getDocList(id,keyword,observer);
    }

    public void getUserDocList(BaseObserver<List<DocListEntity>> observer) {
        mRepository.getUserDocList(observer);
    }

    public void getDocList0(String type,BaseObserver<List<DocListEntity>> observer) {
        mRepository.getDocList0(type,observer);
    }

    public void deleteMsg(Integer msgId,BaseObserver<BaseModel> observer) {
        mRepository.deleteMsg(msgId,observer);
    }

    public void updateTem(Integer id,Double temperature,Double temperature_val,BaseObserver<BaseModel> observer) {
        // Same value order as addMeasure: the temperature first, then its companion value.
        mRepository.updateTem(id,temperature,temperature_val,observer);
    }

    //开启云端
    public void addCloud(String archiveIds,String startTime,BaseObserver<BaseModel> observer) {
        // startTime is a String passed through without parsing, so its format is left to the
        // repository and server.
        mRepository.addCloud(archiveIds,startTime,observer);
    }

    //查询云端开关
    public void getCloud(String archiveIds,BaseObserver<CloudEntity> observer) {
        mRepository.getCloud(archiveIds,observer);
    }

    public void getIntimeData(Integer archiveId,BaseObserver<IntimeReportEntity> observer) {
        mRepository.getIntimeData(archiveId,observer);
    }

    public void addData(Integer type,Double value,Long id,BaseObserver<BaseModel> observer) {
        // Arguments go in the order type, value, id. The id is a boxed Long here, unlike the
        // Integer ids used by most other methods.
        mRepository.addData(type,value,id,observer);
    }

    public void isMagic(String measure,BaseObserver<BaseModel> observer) {
        mRepository.isMagic(measure,observer);
    }

    public void clearMagic(Integer archiveId,BaseObserver<BaseModel> observer) {
        mRepository.clearMagic(archiveId,observer);
    }

    public void getInfo(BaseObserver<UserEntity> observer) {
        mRepository.getInfo(observer);
    }

    // 意见反馈
    public void feedBack(String app,String equip_name,String name,String model,String phone,String content,BaseObserver<BaseModel> observer) {
        mRepository.feedBack(app,equip_name,name,model,phone,content,observer);
    }

    public void deleteReport(Integer id,Integer kind,String address,BaseObserver<BaseModel> observer) {
        // Three-argument form of deleteReport; kind and address travel with the id.
        mRepository.deleteReport(id,kind,address,observer);
    }

    public void deleteReport0(Integer id,String reportJson,BaseObserver<BaseModel> observer) {
        // The report is sent as a JSON string the caller has already built; nothing here
        // serialises or checks it.
        mRepository.deleteReport0(id,reportJson,observer);
    }

    public void getShare(long id,String reportJson,BaseObserver<BaseModel> observer) {
        // id is a primitive long and reportJson a prebuilt string, both forwarded unchanged.
        mRepository.getShare(id,reportJson,observer);
    }

    // 获取档案分享列表
    public void getShareList(Integer keyword,BaseObserver<List<ShareListEntity>> observer) {
        mRepository.getShareList(keyword,observer);
    }

    // 家庭共享列表
    public void getFamilyShareList(BaseObserver<FamilyShareEntity> observer) {
        mRepository.getFamilyShareList(observer);
    }

    // 删除家庭共享
    public void shreDel(String archives_id,int user_id,BaseObserver<BaseModel> observer) {
        // Calls the repository's shareDel. archives_id is a String while user_id is a primitive
        // int, so the user id cannot be null.
        mRepository.shareDel(archives_id,user_id,observer);
    }

    // 档案共享方绑定
    public void receiverArchive(Integer archivesId,String relation,BaseObserver<BaseModel> observer) {
        mRepository.receiverArchive(archivesId,relation,observer);
    }

    public void getAnDoc(String content,BaseObserver<GetEntity> observer) {
        mRepository.getAnDoc(content,observer);
    }

    public void getSetting(String txt,BaseObserver<InstructionEntity> observer) {
        mRepository.getSetting(txt,observer);
    }

    // 退出登录
    public void logOut(BaseObserver<BaseModel> observer) {
        // Calls the repository's LogOut only. No field here is cleared, so bound lists and texts
        // keep their data after logout unless the caller resets them.
        mRepository.LogOut(observer);
    }

    /* 绑定 */
    public void getDeviceList(BaseObserver<List<DeviceListEntity>> observer) {
        mRepository.getDeviceList(observer);
    }

    public void getUserDeviceList(BaseObserver<List<UserDeviceListEntity>> observer) {
        mRepository.getUserDeviceList(observer);
    }

    public void cancelBind(Integer status,BaseObserver<BaseModel> observer) {
        // status is forwarded as a boxed Integer; the repository decides what each value means.
        mRepository.cancelBind(status,observer);
    }

}
