/*
 * Declares the app's data operations as one contract. Each method takes request values plus a
 * BaseObserver typed to the expected response, from BaseModel up to specific entities and lists of
 * them. Every method returns void, so callers get results only through that observer. The nested
 * CallBack offers a separate callback shape with a typed success, a bare error and a hook for
 * handing over RxJava Disposables. Several operations come in variants told apart only by a
 * numeric suffix or by overloaded parameters.
 */
package com.seltevik.tempvision.data;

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

import io.reactivex.disposables.Disposable;

import java.util.List;

public interface DataSource {
    /**
     * Generic callback where T is the payload type passed to onSuccess.
     */
    interface CallBack<T> {
        void onSuccess(T params);

        /**
         * Carries no argument, so the receiver learns that a request failed but gets no cause or
         * message.
         */
        void onError();

        /**
         * Hands over the Disposable of a running subscription, so the receiver can later dispose
         * it and stop further callbacks.
         */
        void addDis(Disposable disposable);
    }

    /**
     * Takes a user id, type and token and delivers a WechatEntity to the observer.
     */
    void weChatLogin(Integer userId, Integer type, String token, BaseObserver<WechatEntity> baseObserver);

    //获取登录验证码
    void getCode(String type, String phone, BaseObserver<BaseModel> baseObserver);

    //使用验证码登录
    void getToken(String code, String phone, String type, BaseObserver<TokenEntity> baseObserver);

    //获取用户信息
    void getInfo(BaseObserver<UserEntity> baseObserver);

    /**
     * Takes no arguments and yields DeviceListEntity items, unlike getUserDeviceList, which yields
     * UserDeviceListEntity items.
     */
    void getDeviceList(BaseObserver<List<DeviceListEntity>> baseObserver);

    //获取用户设备列表
    void getUserDeviceList(BaseObserver<List<UserDeviceListEntity>> baseObserver);

    //绑定设备
    void addDevice(String deviceCode, String token, BaseObserver<BaseModel> baseObserver);

    //更新用户数据
    void updateUserMessage(String name, String token, BaseObserver<BaseModel> baseObserver);

    //解绑设备
    void cancelBind(Integer userId, BaseObserver<BaseModel> baseObserver);

    //上传头像
    void uploadAvatar(String face, String img, BaseObserver<FileEntity> baseObserver);

    //更换绑定的手机号
    void changePhone(String phone, String code, BaseObserver<BaseModel> baseObserver);

    //文章分类查询
    void getTag(String token, BaseObserver<ArticleTabEntity> baseObserver);

    //文章列表查询
    void getArticleList(String keyword, long blperId, String token, Integer page, Integer size, BaseObserver<ArticleListEntity> baseObserver);

    /**
     * Variant of getArticleList without the long blperId argument, with the same keyword, token
     * and paging arguments and the same ArticleListEntity response.
     */
    void getArticleList0(String keyword, String token, Integer page, Integer size, BaseObserver<ArticleListEntity> baseObserver);

    //获取开机文档
    void getFirstDoc(String title, String token, BaseObserver<FirstDocEntity> baseObserver);

    //获取编辑文档
    void getEditDoc(int articleId, int status, String token, String installDown, BaseObserver<BaseModel> baseObserver);

    //更新文档信息
    void updateDoc(Integer id, String title, String content, Integer status, String token, BaseObserver<BaseModel> baseObserver);

    //获取离线文档
    void getHaveDOc(String token, BaseObserver<HaveDocEntity> baseObserver);

    //获取新手文档
    void getDefaultDoc(BaseObserver<DefaultEntity> baseObserver);

    /**
     * Takes an Integer id, whereas getDefaultDoc takes none; both deliver a DefaultEntity.
     */
    void getDefault(Integer id, BaseObserver<DefaultEntity> baseObserver);

    //获取文档列表
    void getUserDocList(BaseObserver<List<DocListEntity>> baseObserver);

    //文档新增
    void getNewDoc(String title, String token, long id, BaseObserver<BaseModel> baseObserver);

    /**
     * Takes title, content, status and token like updateDoc but no id, and yields only a
     * BaseModel.
     */
    void addNewEditDoc(String title, String content, Integer status, String token, BaseObserver<BaseModel> baseObserver);

    //文档编辑
    void getEditDoc0(int id, String text, String token, BaseObserver<BaseModel> baseObserver);

    //删除文档
    void getDelete(long id, BaseObserver<BaseModel> baseObserver);

    //合并文档
    void getMerge(String token, BaseObserver<BaseModel> baseObserver);

    //合并新文档
    void getNewDoc0(String docId, String str, BaseObserver<BaseModel> baseObserver);

    //首次获取开机文档
    void getFirstDoc0(BaseObserver<FirstDocEntity> baseObserver);

    /**
     * Delivers a GetEntity for the given token.
     */
    void getAnDoc(String token, BaseObserver<GetEntity> baseObserver);

    /**
     * Differs from getAllList0 only by the extra projectId argument; both deliver a list of
     * AllUnfinishedEntity.
     */
    void getAllList(String token, String projectId, BaseObserver<List<AllUnfinishedEntity>> baseObserver);

    /**
     * Token-only counterpart of getDocList, which takes userId and projectId instead; both deliver
     * a List of DocListEntity.
     */
    void getDocList0(String token, BaseObserver<List<DocListEntity>> baseObserver);

    //获取全部文档 0
    void getAllList0(String token, BaseObserver<List<AllUnfinishedEntity>> baseObserver);

    //获取文档列表 0
    void getDocList(Integer userId, String projectId, BaseObserver<List<DocListEntity>> baseObserver);

    //退出登录
    void LogOut(BaseObserver<BaseModel> baseObserver);

    //获取系统消息
    void getMsgList(String token, BaseObserver<MsgEntity> baseObserver);

    //删除系统消息
    void deleteMsg(Integer id, BaseObserver<BaseModel> baseObserver);

    //获取单个设备详情
    void getDeviceListDetail(Integer userId, BaseObserver<DeviceListEntity> baseObserver);

    //添加用户
    void addCloud(String email, String admin, BaseObserver<BaseModel> baseObserver);

    //获取所有用户
    void getCloud(String token, BaseObserver<CloudEntity> baseObserver);

    //更新温度
    void updateTem(Integer id, Double minTem, Double maxTem, BaseObserver<BaseModel> baseObserver);

    //获取检测数据
    void getRealTemperatureList(Integer id, BaseObserver<TempViewEntity> baseObserver);

    //获取实时温湿度
    void getTempView(long deviceId, BaseObserver<TempViewEntity> baseObserver);

    //获取设置
    void getSetting(String token, BaseObserver<InstructionEntity> baseObserver);

    //反馈
    void feedBack(String content, String token, String phone, String problem,
                  String image1, String image2, BaseObserver<BaseModel> baseObserver);

//    开启/关闭魔法棒
    void clearMagic(Integer deviceId, BaseObserver<BaseModel> baseObserver);

    /**
     * Takes no arguments and delivers a SplashEntity.
     */
    void hasDevice(BaseObserver<SplashEntity> baseObserver);

    //是否开启魔法棒
    void isMagic(String deviceId, BaseObserver<BaseModel> baseObserver);

    //开启测量
    void startMeasure(Integer token, Long deviceId, String test, BaseObserver<BaseModel> baseObserver);

    //收藏
    void getCollect(long articleId, long userId, BaseObserver<BaseModel> baseObserver);

    //置顶
    void getTop(long articleId, long userId, BaseObserver<BaseModel> baseObserver);

    //取消收藏
    void cancelCollection(long articleId, long userId, BaseObserver<BaseModel> baseObserver);

    //获取收藏列表
    void getCollection(long tabId, Integer page, Integer size, BaseObserver<CollectionEntity> baseObserver);

    //获取实时温湿度列表
    void getIntimeData(Integer deviceId, BaseObserver<IntimeReportEntity> baseObserver);

    //获取指定设备实时数据
    void getReportList(long deviceId, String token, BaseObserver<List<ReportListEntity>> baseObserver);

    /**
     * Same response as getReportList but without the deviceId argument, keyed only by token.
     */
    void getReportList0(String token, BaseObserver<List<ReportListEntity>> baseObserver);

    //获取历史报告列表
    void getHistoryReportList(BaseObserver<List<ReportListEntity>> baseObserver);

    //手动添加实时温湿度
    void addData(Integer deviceId, Double value, Long time, BaseObserver<BaseModel> baseObserver);

    //获取日志详情数据
    void getFinishedReport(long startTime, BaseObserver<FinishedReportEntity> baseObserver);

    /**
     * Takes a device id and yields only a BaseModel, while getFinishedReport takes a start time
     * and yields a FinishedReportEntity.
     */
    void getFinished(long deviceId, BaseObserver<BaseModel> baseObserver);

    //获取日志备注
    void getNoteList(Integer startTime, BaseObserver<NoteEntity> baseObserver);

    //添加新备注
    void addNote(Integer startTime, Integer id, long i, double v, String s, String avg,
                 String s1, String s2, BaseObserver<BaseModel> baseObserver);

    //获取共享列表
    void getShareList(Integer deviceId, BaseObserver<List<ShareListEntity>> baseObserver);

    //获取家庭共享列表
    void getFamilyShareList(BaseObserver<FamilyShareEntity> baseObserver);

    /**
     * Sends a device id together with a phone number and yields a BaseModel.
     */
    void getShare(long deviceId, String phoneNumber, BaseObserver<BaseModel> baseObserver);

    /**
     * Two-argument form of the overloaded shareExit; a call with userId and deviceId as longs
     * resolves here, while a single Integer selects the other overload.
     */
    void shareExit(long userId, long deviceId, BaseObserver<BaseModel> baseObserver);

    /**
     * Has the same (long userId, long deviceId) signature as the two-argument shareExit and the
     * same BaseModel response, so callers must pick by name.
     */
    void getShareExit(long userId, long deviceId, BaseObserver<BaseModel> baseObserver);

    /**
     * Takes only a phone number and delivers an AuthCodeEntity, the same response type as
     * getAuthCode.
     */
    void getVisitor(String phone, BaseObserver<AuthCodeEntity> baseObserver);

    //设置社区共享列表备注
    void updateShareRemark(String name, Integer userId, BaseObserver<BaseModel> baseObserver);

    /**
     * Sends a remark, a phone number and an auth code, and delivers the same AuthCodeEntity type
     * as getVisitor.
     */
    void getAuthCode(String remark, String phone, String authCode, BaseObserver<AuthCodeEntity> baseObserver);

    /**
     * Pairs an Integer sid with a String authCode.
     */
    void receiverArchive(Integer sid, String authCode, BaseObserver<BaseModel> baseObserver);

    /**
     * The argument types run the other way from receiverArchive: sid is a String here and authCode
     * an int.
     */
    void shareDel(String sid, int authCode, BaseObserver<BaseModel> baseObserver);

    /**
     * Looks up by Integer id and delivers a NoteListEntity rather than the NoteEntity from
     * getNoteList.
     */
    void findReportNoteDetail(Integer id, BaseObserver<NoteListEntity> baseObserver);

    /**
     * Single-argument overload of shareExit; passing one Integer sid selects this form.
     */
    void shareExit(Integer sid, BaseObserver<BaseModel> baseObserver);

    /**
     * Token-based form of report deletion, separate by name from the two deleteReport overloads.
     */
    void deleteReport0(Integer id, String token, BaseObserver<BaseModel> baseObserver);

    /**
     * Three-argument deleteReport overload, taking id, isAuth and phone; the single-Integer
     * overload is chosen when only sid is passed.
     */
    void deleteReport(Integer id, Integer isAuth, String phone, BaseObserver<BaseModel> baseObserver);

    /**
     * Takes an Integer id and yields a BaseModel.
     */
    void changeArchives(Integer id, BaseObserver<BaseModel> baseObserver);

    /**
     * Single-argument deleteReport overload keyed by sid alone.
     */
    void deleteReport(Integer sid, BaseObserver<BaseModel> baseObserver);

    /**
     * Same single String argument as getLabel but delivers the nested LabelEntity.MethodsBean
     * rather than the whole LabelEntity.
     */
    void getLabel3(String test, BaseObserver<LabelEntity.MethodsBean> baseObserver);

    void getLabel(String test, BaseObserver<LabelEntity> baseObserver);


    /**
     * The start time is an Integer while the device id is a String, unlike most methods here,
     * which take numeric device ids.
     */
    void addMeasure(Integer startTime, String deviceId, String author, Double value,
                    Double maxValue, BaseObserver<BaseModel> baseObserver);

    /**
     * Takes one String argument and yields a BaseModel.
     */
    void sendUpdate(String test, BaseObserver<BaseModel> baseObserver);
}
