/*
 * Declares the backend HTTP endpoints as a Retrofit interface, with each path relative to the base
 * URL of the Retrofit instance that builds it. Each method returns an RxJava Observable of
 * BaseModel, and the request is sent only when that Observable is subscribed. Most calls are
 * form-encoded POSTs whose @Field parameters become the form body, a few are GETs, and uploadFile
 * posts a caller-built RequestBody as is. Several paths are shared by more than one method that
 * differ only in which fields are sent, such as archives/add, archives/list, report/delete and
 * report/listAllFinished.
 */
package com.seltevik.tempvision.data.remote;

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

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiServer {
    /**
     * 登录获取TOKEN
     */
    @FormUrlEncoded
    @POST("api/user/login")
    Observable<BaseModel<AuthCodeEntity>> getAuthCode(@Field("loginName") String loginName,
                                                      @Field("code") String code, @Field("lastLoginIp") String lastLoginIp);

    /**
     * 更新用户信息
     */
    @FormUrlEncoded
    @POST("api/user/update")
    Observable<BaseModel> updateUserMessage(@Field("headImg") String headImg,
                                            @Field("nickName") String nickName);

    /**
     * 获取用户信息
     */
    @POST("api/user/getUserInfo")
    Observable<BaseModel<UserEntity>> getInfo();

    /**
     * 更换手机号
     */
    @FormUrlEncoded
    @POST("api/user/changePhone")
    Observable<BaseModel> changePhone(@Field("loginName") String loginName,
                                      @Field("code") String code);

    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("api/sms/send")
    Observable<BaseModel> getCode(@Field("phone") String phone,
                                  @Field("type") String type);


    /*添加单个用户创建的档案*/
    @FormUrlEncoded
    @POST("api/user/archives/add")
    Observable<BaseModel> getNewDoc0(@Field("headImg") String headImg,
                                     @Field("name") String name);

    /*根据档案id获取其他用户的档案信息*/
    @FormUrlEncoded
    @POST("api/user/archives/getFirst")
    Observable<BaseModel<FirstDocEntity>> getFirstDoc(@Field("archiveId") String archiveId,
                                                      @Field("userId") String userId);

    /*获取第一个档案信息*/
    @POST("api/user/archives/getFirst")
    Observable<BaseModel<FirstDocEntity>> getFirstDoc0();


    /*系统设置获取*/
    @FormUrlEncoded
    @POST("api/user/systemSet/get")
    Observable<BaseModel<InstructionEntity>> getSetting(@Field("uniqueType") String uniqueType);


    /*获取所有未完成事件*/
    @FormUrlEncoded
    @POST("api/user/report/listAllUnFinished")
    Observable<BaseModel<List<AllUnfinishedEntity>>> getAllList0(@Field("archiveIds") String archiveIds);

    /*获取所有已完成事件*/
    @FormUrlEncoded
    @POST("api/user/report/listAllFinished")
    Observable<BaseModel<List<ReportListEntity>>> getReportList0(@Field("archiveIds") String archiveIds);

    /*获取所有已完成事件（历史报告）*/
    @POST("api/user/report/listAllFinished")
    Observable<BaseModel<List<ReportListEntity>>> getHistoryReportList();

    /*获取所有未完成事件*/
    @FormUrlEncoded
    @POST("api/user/report/listAllUnFinished")
    Observable<BaseModel<List<AllUnfinishedEntity>>> getAllList(@Field("userId") String userId,
                                                                @Field("archiveIds") String archiveIds);

    /**
     * 添加一次测量
     */
    @FormUrlEncoded
    @POST("api/user/report/add")
    Observable<BaseModel> startMeasure(@Field("archiveId") Integer archiveId,
                                       @Field("startTime") Long startTime, @Field("equipmentUnique") String equipmentUnique);

    /**
     * 添加一次测量
     */
    @FormUrlEncoded
    @POST("api/user/report/add")
    Observable<BaseModel> addMeasure(@Field("archiveId") Integer archiveId,
                                     @Field("equipmentUnique") String equipmentUnique, @Field("startTime") String startTime,
                                     @Field("highAlarm") Double highAlarm, @Field("lowAlarm") Double lowAlarm);


    /*获取所有已完成事件*/
    @FormUrlEncoded
    @POST("api/user/report/listAllFinished")
    Observable<BaseModel<List<ReportListEntity>>> getReportList(@Field("userId") long userId,
                                                                @Field("archiveIds") String archiveIds);


    /*获取未完成事件的标签列表*/
    @FormUrlEncoded
    @POST("api/user/report/listLabel")
    Observable<BaseModel<LabelEntity>> getLabel(@Field("labelType") String labelType);


    /*删除档案*/
    @FormUrlEncoded
    @POST("api/user/archives/delete")
    Observable<BaseModel> getDelete(@Field("archiveId") long archiveId);

    /*删除报告*/
    @FormUrlEncoded
    @POST("api/user/report/delete")
    Observable<BaseModel> deleteReport(@Field("reportId") Integer reportId);

    /*删除报告*/
    @FormUrlEncoded
    @POST("api/user/report/delete")
    Observable<BaseModel> deleteReport(@Field("userId") Integer userId, @Field("reportId") Integer reportId,
                                       @Field("deleteType") String deleteType);

    /*删除报告*/
    @FormUrlEncoded
    @POST("api/user/report/delete")
    Observable<BaseModel> deleteReport0(@Field("reportId") Integer reportId, @Field("deleteType") String deleteType);


    /*完成报告*/
    @FormUrlEncoded
    @POST("api/user/report/finish")
    Observable<BaseModel> getFinished(@Field("reportId") long reportId);

    /*根据标签类型获取标签列表*/
    @FormUrlEncoded
    @POST("api/user/report/listLabel")
    Observable<BaseModel<LabelEntity.MethodsBean>> getLabel3(@Field("labelType") String labelType);

    /*创建报告记录*/
    @FormUrlEncoded
    @POST("api/user/report/addNote")
    Observable<BaseModel> addNote(@Field("noteId") Integer noteId, @Field("noteType") Integer noteType,
                                  @Field("reportId") long reportId, @Field("temperature") double temperature, @Field("noteMark") String noteMark,
                                  @Field("noteMethods") String noteMethods, @Field("noteStatus") String noteStatus, @Field("noteMedicine") String noteMedicine);

    /*获取一次测量下所有报告记录*/
    @FormUrlEncoded
    @POST("api/user/report/listReportNote")
    Observable<BaseModel<NoteEntity>> getNoteList(@Field("reportId") Integer reportId);

    /*获取检测中温度列表*/
    @FormUrlEncoded
    @POST("api/user/report/getRealTemperatureList")
    Observable<BaseModel<TempViewEntity>> getRealTemperatureList(@Field("reportId") Integer reportId);

    /*获取测量完成后温度列表*/
    @FormUrlEncoded
    @POST("api/user/report/listReportTemperature")
    Observable<BaseModel<TempViewEntity>> getTempView(@Field("reportId") long reportId);

    /*获取报告记录详情*/
    @FormUrlEncoded
    @POST("api/user/report/findReportNoteDetail")
    Observable<BaseModel<NoteListEntity>> findReportNoteDetail(@Field("noteId") Integer noteId);

    /*进行中页面的温度图表（获取实时温度）*/
    @FormUrlEncoded
    @POST("api//user/report/getRealTimeData")
    Observable<BaseModel<IntimeReportEntity>> getIntimeData(@Field("reportId") long reportId);

    /*已完结页面的温度图表（获取终端温度）*/
    @FormUrlEncoded
    @POST("api/user/report/getFinishReport")
    Observable<BaseModel<FinishedReportEntity>> getFinishedReport(@Field("reportId") long reportId);

    /**
     * 获取已绑定设备列表
     */
    @GET("api/user/userDevice/list")
    Observable<BaseModel<List<UserDeviceListEntity>>> getUserDeviceList();

    /**
     * Unlike getUserDeviceList just above, which is a GET with no body, this is a form POST
     * carrying deviceId. Because deviceId is boxed, a null value is left out of the form and the
     * request goes out with an empty body. Only the raw BaseModel comes back, with no typed
     * payload.
     */
    @FormUrlEncoded
    @POST("api/user/userDevice/cancelBind")
    Observable<BaseModel> cancelBind(@Field("deviceId") Integer deviceId);


    /*更新报告的高低温报警值*/
    @FormUrlEncoded
    @POST("api/user/report/update")
    Observable<BaseModel> updateTemp(@Field("reportId") Integer reportId,
                                     @Field("highAlarm") Double highAlarm, @Field("lowAlarm") Double lowAlarm);

    /*意见反馈*/
    @FormUrlEncoded
    @POST("api/user/feedBack/add")
    Observable<BaseModel> feedBack(@Field("userId") String userId, @Field("contactWay") String contactWay,
                                   @Field("phoneSystem") String phoneSystem, @Field("phoneModel") String phoneModel,
                                   @Field("appVersion") String appVersion, @Field("content") String content);

    /**
     * 添加一条检测中的温度数据
     */
    @FormUrlEncoded
    @POST("api/user/report/addReportTemperature")
    Observable<BaseModel> addData(@Field("reportId") Integer reportId,
                                  @Field("temperature") Double temperature, @Field("reportTime") Long reportTime);


    /*获取档案列表（手机网络）*/
    @FormUrlEncoded
    @POST("api/user/archives/list")
    Observable<BaseModel<List<DocListEntity>>> getDocList(@Field("userId") Integer userId,
                                                          @Field("archiveIds") String archiveIds);

    /*获取档案列表（线下）*/
    @FormUrlEncoded
    @POST("api/user/archives/list")
    Observable<BaseModel<List<DocListEntity>>> getDocList0(@Field("archiveIds") String archiveIds);

    /*获取档案列表（线上）*/
    @POST("api/user/archives/list")
    Observable<BaseModel<List<DocListEntity>>> getUserDocList();


    /*切换默认档案*/
    @FormUrlEncoded
    @POST("api/user/archives/changeArchives")
    Observable<BaseModel> changeArchives(@Field("archivesId") Integer archivesId);

    /*得到已绑定设备*/
    @GET("api/user/device/hasDevice")
    Observable<BaseModel<SplashEntity>> hasDevice();

    /*创建默认档案*/
    @POST("api/user/archives/getDefault")
    Observable<BaseModel<DefaultEntity>> getDefaultDoc();


    /*获取当前用户单个档案信息*/
    @FormUrlEncoded
    @POST("api/user/archives/get")
    Observable<BaseModel<GetEntity>> getAnDoc(@Field("archiveId") String archiveId);

    /*编辑档案*/
    @FormUrlEncoded
    @POST("api/user/archives/update")
    Observable<BaseModel> updateDoc(@Field("id") Integer id, @Field("babyName") String babyName,
                                    @Field("babyHeadImg") String babyHeadImg, @Field("sex") Integer sex, @Field("birthday") String birthday);

    /**
     * 创建默认档案
     */
    @FormUrlEncoded
    @POST("api/user/archives/getDefault")
    Observable<BaseModel<DefaultEntity>> getDefault(@Field("id") Integer id);


    /*获取存在的档案信息*/
    @FormUrlEncoded
    @POST("api/user/archives/have")
    Observable<BaseModel<HaveDocEntity>> getHaveDoc(@Field("name") String name);

    /*修改当前用户的档案信息（线下）*/
    @FormUrlEncoded
    @POST("api/user/archives/update")
    Observable<BaseModel> getEditDOc(@Field("id") int id, @Field("userId") int userId,
                                     @Field("babyName") String babyName, @Field("babyHeadImg") String babyHeadImg);

    /*修改当前用户的档案信息（线上）*/
    @FormUrlEncoded
    @POST("api/user/archives/update")
    Observable<BaseModel> getEditDoc0(@Field("id") int id,
                                      @Field("babyName") String babyName, @Field("babyHeadImg") String babyHeadImg);

    /*置顶档案*/
    @FormUrlEncoded
    @POST("api/user/archives/top")
    Observable<BaseModel> getTop(@Field("userId") long userId, @Field("archiveId") long archiveId);

    /*合并档案*/
    @FormUrlEncoded
    @POST("api/user/archives/merge")
    Observable<BaseModel> getMerge(@Field("archivesIds") String archivesIds);

    /*获取设备列表*/
    @GET("api/user/deviceTemplate/list")
    Observable<BaseModel<List<DeviceListEntity>>> getDeviceList();

    /*添加档案*/
    @FormUrlEncoded
    @POST("api/user/archives/add")
    Observable<BaseModel> getNewDoc(@Field("headImg") String headImg, @Field("name") String name,
                                    @Field("userId") long userId);

    /*添加档案（含性别和生日）*/
    @FormUrlEncoded
    @POST("api/user/archives/add")
    Observable<BaseModel> addNewEditDoc(@Field("headImg") String headImg, @Field("name") String name,
                                        @Field("sex") Integer sex, @Field("birthday") String birthday);

    /*绑定设备*/
    @FormUrlEncoded
    @POST("api/user/device/add")
    Observable<BaseModel> addDevice(@Field("macAddress") String macAddress, @Field("type") String type);

    /*获取设备详情*/
    @FormUrlEncoded
    @POST("api/user/deviceTemplate/detail")
    Observable<BaseModel<DeviceListEntity>> getDeviceListDetail(@Field("templateId") Integer templateId);

    /*设备扫描记录添加*/
    @FormUrlEncoded
    @POST("api/user/record/set")
    Observable<BaseModel> addCloud(@Field("equUniStr") String macAddress, @Field("archiveIds") String archiveIds);


    /*获取扫描记录*/
    @FormUrlEncoded
    @POST("api/user/record/get")
    Observable<BaseModel<CloudEntity>> getCloud(@Field("equUniStr") String equUniStr);


    /*通知列表（所有）*/
    @FormUrlEncoded
    @POST("api/user/notice/list")
    Observable<BaseModel<MsgEntity>> getMsgList(@Field("userId") String userId);

    /*删除一条通知提醒（浅度删除）*/
    @FormUrlEncoded
    @POST("api/user/notice/remove")
    Observable<BaseModel> deleteMsg(@Field("noticeId") Integer noticeId);


    /*获取标签列表*/
    @FormUrlEncoded
    @POST("api/user/article/getLabelList")
    Observable<BaseModel<ArticleTabEntity>> getTag(@Field("name") String name);


    /*获取症状对应知识库文章列表（用户可能有登录）*/
    @FormUrlEncoded
    @POST("api/user/article/list")
    Observable<BaseModel<ArticleListEntity>> getArticleList(@Field("type") String type,
                                                            @Field("userId") long userId, @Field("label_ids") String labelIds,
                                                            @Field("pageNum") Integer pageNum, @Field("pageSize") Integer pageSize);

    /*收藏文章*/
    @FormUrlEncoded
    @POST("api/user/article/collect")
    Observable<BaseModel> getCollect(@Field("userId") long userId, @Field("articleId") long articleId);


    /*取消收藏文章*/
    @FormUrlEncoded
    @POST("api/user/article/cancelCollect")
    Observable<BaseModel> cancelCollection(@Field("userId") long userId, @Field("articleId") long articleId);


    /*查看收藏的知识库文章*/
    @FormUrlEncoded
    @POST("api/user/article/listCollect")
    Observable<BaseModel<CollectionEntity>> getCollection(@Field("userId") long userId,
                                                          @Field("pageNum") Integer pageNum, @Field("pageSize") Integer pageSize);

    /*获取知识库首页相关文章（未登录）*/
    @FormUrlEncoded
    @POST("api/user/article/list")
    Observable<BaseModel<ArticleListEntity>> getArticleList0(@Field("type") String type,
                                                             @Field("label_ids") String labelIds, @Field("pageNum") Integer pageNum,
                                                             @Field("pageSize") Integer pageSize);

    /*第三方（微信）登录*/
    @FormUrlEncoded
    @POST("api/user/thirdLogin")
    Observable<BaseModel<WechatEntity>> weChatLogin(@Field("type") Integer type,
                                                    @Field("serviceType") Integer serviceType, @Field("code") String code);

    /*游客登录*/
    @FormUrlEncoded
    @POST("api/user/visitor/login")
    Observable<BaseModel<AuthCodeEntity>> getVisitor(@Field("name") String name);

    /*更新游客信息*/
    @FormUrlEncoded
    @POST("api/user/visitor/update")
    Observable<BaseModel> sendUpdate(@Field("userId") String userId);

    /*文件上传*/
    @POST("api/file/upload")
    Observable<BaseModel<FileEntity>> uploadFile(@Body RequestBody requestBody);


    /**
     * 退出登录
     */
    @GET("api/user/logout")
    Observable<BaseModel> LogOut();

    /*检验是否有魔术师档案*/
    @FormUrlEncoded
    @POST("api/user/report/IsMagic")
    Observable<BaseModel> isMagic(@Field("archiveIds") String archiveIds);

    /*清除魔术师*/
    @FormUrlEncoded
    @POST("api/user/report/IsMagic")
    Observable<BaseModel> clearMagic(@Field("archiveId") Integer archiveId);

    /**
     * 公众号授权
     */
    @FormUrlEncoded
    @POST("api/user/get_access_token")
    Observable<BaseModel<TokenEntity>> getToken(@Field("grant_type") String grantType,
                                                @Field("openid") String openid, @Field("refresh_token") String refreshToken);

    /**
     * 分享到手机
     */
    @FormUrlEncoded
    @POST("api/user/archives/remoteShare")
    Observable<BaseModel> getShare(@Field("archiveId") long archiveId,
                                   @Field("username") String username);


    /*接受分享*/
    @FormUrlEncoded
    @POST("api/user/archives/receiverArchive")
    Observable<BaseModel> receiverArchive(@Field("archiveId") Integer archiveId, @Field("shareType") String shareType);

    /**
     * 分享列表
     */
    @FormUrlEncoded
    @POST("api/user/archives/shareList")
    Observable<BaseModel<List<ShareListEntity>>> getShareList(@Field("archiveId") Integer archiveId);

    /**
     * 编辑备注
     */
    @FormUrlEncoded
    @POST("api/user/archives/updateShareRemark")
    Observable<BaseModel> updateShareRemark(@Field("remark") String remark,
                                            @Field("userArchiveLinkId") Integer userArchiveLinkId);

    /**
     * 分享退出
     */
    @FormUrlEncoded
    @POST("api/user/archives/shareExit")
    Observable<BaseModel> getShareExit(@Field("archiveId") long archiveId,
                                       @Field("userId") long userId);

    /**
     * 删除分享者
     */
    @FormUrlEncoded
    @POST("api/user/archives/shareDel")
    Observable<BaseModel> shareDel(@Field("username") String username,
                                   @Field("archiveId") int archiveId);

    /**
     * 被分享的档案列表
     */
    @POST("api/user/archives/getSharedList")
    Observable<BaseModel<FamilyShareEntity>> getFamilyShareList();

    /**
     * 分享退出
     */
    @FormUrlEncoded
    @POST("api/user/archives/shareExit")
    Observable<BaseModel> shareExit(@Field("archiveId") long archiveId,
                                    @Field("userId") long userId);

    /**
     * 取消关注
     */
    @FormUrlEncoded
    @POST("api/user/archives/shareExit")
    Observable<BaseModel> shareExit(@Field("archiveId") Integer archiveId);


}
