/*
 * Acts as the single app-wide entry point for server requests. Each DataSource call made on it is
 * forwarded, with the same arguments in the same order, to the remote DataSource supplied when the
 * one instance was built. Results never come back as return values; they reach the caller only
 * through the BaseObserver passed in. The instance is created lazily by getInstance using
 * double-checked locking, so the sources given by the first caller are kept for the life of the
 * process. The forwarding methods add no argument conversion, retry or threading of their own, so
 * timing and error delivery are whatever the remote source does with the observer.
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

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements DataSource itself, so code written against the interface can hold this wrapper where
 * it would otherwise hold the remote source.
 */
public class Repository implements DataSource {

    /**
     * Declared volatile so that a thread reading INSTANCE outside the lock in getInstance sees a
     * fully constructed Repository, not a reference published before the constructor's field
     * writes are visible. Without it the double-checked locking below is not sound under the Java
     * memory model.
     */
    private static volatile Repository INSTANCE = null;
    /**
     * Target of every delegating method. It is final and set once in the constructor, so it cannot
     * be swapped after the singleton exists.
     */
    private final DataSource mRemoteDataSource;
    private final DataSource mLocalDataSource;

    Map<String, Object> mCacheDataSource = new LinkedHashMap<>();

    /**
     * Private so that getInstance is the only way to create an instance. It only stores the two
     * sources and checks nothing, so a null remote source is accepted here and fails later, with a
     * NullPointerException, the first time any method forwards to it.
     */
    private Repository(DataSource remoteDataSource,
                       DataSource localDataSource) {
        mRemoteDataSource = remoteDataSource;
        mLocalDataSource = localDataSource;
    }

    public static Repository getInstance(DataSource repoRemoteDataSource,
                                         DataSource repoLocalDataSource) {
        // First check, without the lock: once the instance exists, every later caller returns it
        // without synchronising.
        if (INSTANCE == null) {
            // Locks on the DataSource interface's class object rather than Repository.class, so
            // any other code that synchronises on DataSource.class contends for this same lock.
            synchronized (DataSource.class) {
                // Second check inside the lock. Two threads can both pass the outer test, but only
                // the first to enter builds the instance; the second finds it set and skips
                // construction.
                if (INSTANCE == null) {
                    INSTANCE = new Repository(repoRemoteDataSource, repoLocalDataSource);
                }
            }
        }
        // Arguments given after the first call are ignored. For example, getInstance(a, b)
        // followed by getInstance(c, d) returns the same Repository, still wrapping a and b.
        return INSTANCE;
    }

    @Override
    public void getDefault(Integer type, BaseObserver<DefaultEntity> observer) {
        // Like every override below, this hands the arguments and the same observer straight to
        // the remote source and returns at once. Success or failure is reported to the observer by
        // the remote source, not by this class.
        mRemoteDataSource.getDefault(type, observer);
    }

    @Override
    public void getDefaultDoc( BaseObserver<DefaultEntity> observer) {
        mRemoteDataSource.getDefaultDoc(observer);
    }

    @Override
    public void getNewDoc(String name, String createId, long docId, BaseObserver<BaseModel> observer) {
        // Differs from getNewDoc0 only by the extra docId. It is a primitive long, so it can never
        // be null here, while name and createId are passed on even if null.
        mRemoteDataSource.getNewDoc(name, createId,docId, observer);
    }

    @Override
    public void getNewDoc0(String name, String createId, BaseObserver<BaseModel> observer) {
        mRemoteDataSource.getNewDoc0(name, createId, observer);
    }

    @Override
    public void changeArchives(Integer id, BaseObserver<BaseModel> observer) {
        mRemoteDataSource.changeArchives(id, observer);
    }

    @Override
    public void updateDoc(Integer id, String name, String createId, Integer userId, String version, BaseObserver<BaseModel> observer) {
        mRemoteDataSource.updateDoc(id, name, createId, userId, version, observer);
    }

    @Override
    public void updateShareRemark(String remark, Integer id, BaseObserver<BaseModel> observer) {
        mRemoteDataSource.updateShareRemark(remark, id, observer);
    }

    @Override
    public void getFirstDoc(String username, String password, BaseObserver<FirstDocEntity> observer) {
        mRemoteDataSource.getFirstDoc( username,password, observer);
    }

    @Override
    public void getFirstDoc0(BaseObserver<FirstDocEntity> observer) {
        mRemoteDataSource.getFirstDoc0(observer);
    }

    @Override
    public void getDocList(Integer type, String sort, BaseObserver<List<DocListEntity>> observer) {
        // Differs from getDocList0 only by the Integer type argument, which may be null and is
        // forwarded unchanged; sort goes through as the same string in both variants.
        mRemoteDataSource.getDocList(type,sort, observer);
    }

    @Override
    public void getDocList0( String sort, BaseObserver<List<DocListEntity>> observer) {
        mRemoteDataSource.getDocList0(  sort, observer);
    }

    @Override
    public void getUserDocList( BaseObserver<List<DocListEntity>> observer) {
        mRemoteDataSource.getUserDocList(  observer);
    }

    @Override
    public void uploadAvatar(String token, String avatar, BaseObserver<FileEntity> observer) {
        mRemoteDataSource.uploadAvatar(token, avatar, observer);
    }

    /**
     * start is a boxed Integer, so a null value is forwarded to the remote source as null rather
     * than being rejected or defaulted here.
     */
    @Override
    public void getNoteList( Integer start,  BaseObserver<NoteEntity> observer) {
        mRemoteDataSource.getNoteList( start , observer);
    }

    @Override
    public void findReportNoteDetail(Integer type, BaseObserver<NoteListEntity> observer) {
        mRemoteDataSource.findReportNoteDetail( type , observer);
    }

    /**
     * The parameter is named type but declared as a primitive long, unlike the Integer type
     * parameters of other methods. An int argument widens automatically, and a null can never
     * reach the remote source through it.
     */
    @Override
    public void getFinishedReport( long type, BaseObserver<FinishedReportEntity> observer) {
        mRemoteDataSource.getFinishedReport( type , observer);
    }

    @Override
    public void getReportList(long id, String status, BaseObserver<List<ReportListEntity>> observer) {
        mRemoteDataSource.getReportList( id , status, observer);
    }

    @Override
    public void getHistoryReportList( BaseObserver<List<ReportListEntity>> observer) {
        mRemoteDataSource.getHistoryReportList( observer);
    }

    @Override
    public void deleteReport( Integer id, BaseObserver<BaseModel> observer) {
        // One of the deleteReport overloads; Java chooses by argument count, so a call with one id
        // and an observer lands here. The three-id form and deleteReport0 come further down.
        mRemoteDataSource.deleteReport( id, observer);
    }

    @Override
    public void getReportList0( String type, BaseObserver<List<ReportListEntity>> observer) {
        mRemoteDataSource.getReportList0( type, observer);
    }

    @Override
    public void getLabel( String labelList, BaseObserver<LabelEntity> observer) {
        mRemoteDataSource.getLabel( labelList, observer);
    }

    /**
     * Delivers the nested LabelEntity.MethodsBean type to the observer, whereas getLabel with the
     * same String argument delivers a whole LabelEntity.
     */
    @Override
    public void getLabel3(String labelList, BaseObserver<LabelEntity.MethodsBean> observer) {
        mRemoteDataSource.getLabel3(labelList, observer);
    }

    @Override
    public void getIntimeData(Integer id, BaseObserver<IntimeReportEntity> observer) {
        mRemoteDataSource.getIntimeData( id, observer);
    }

    @Override
    public void getFinished( long id, BaseObserver<BaseModel> observer) {
        mRemoteDataSource.getFinished( id, observer);
    }

    @Override
    public void getShare( long info1, String info2, BaseObserver<BaseModel> observer) {
        // The long and String pair is passed through in the order given. Because info1 is
        // primitive, a caller holding a null Long fails on unboxing before this method runs.
        mRemoteDataSource.getShare( info1, info2, observer);
    }

    @Override
    public void getTempView( long id, BaseObserver<TempViewEntity> observer) {
        mRemoteDataSource.getTempView( id, observer);
    }

    @Override
    public void shareExit( long phone, long code, BaseObserver<BaseModel> observer) {
        // Overloaded with shareExit(Integer, observer) further down. The two are told apart by
        // argument count, and each goes to the matching remote overload.
        mRemoteDataSource.shareExit( phone, code, observer);
    }

    @Override
    public void getCollection( long id,Integer id2,Integer id3, BaseObserver<CollectionEntity> observer) {
        // Mixes a primitive long with two boxed Integers. Only id2 and id3 can arrive as null;
        // each is forwarded in its original position.
        mRemoteDataSource.getCollection( id,id2,id3, observer);
    }

    @Override
    public void cancelCollection( long id,long id2, BaseObserver<BaseModel> observer) {
        mRemoteDataSource.cancelCollection( id,id2, observer);
    }

    @Override
    public void getTag( String id, BaseObserver<ArticleTabEntity> observer) {
        mRemoteDataSource.getTag( id,observer);
    }

    @Override
    public void getArticleList(String name, long userId, String scale, Integer id, Integer id2, BaseObserver<ArticleListEntity> observer) {
        // Differs from getArticleList0 only by the primitive long userId, which sits between name
        // and scale here and must stay there when forwarding.
        mRemoteDataSource.getArticleList( name,userId,scale,id, id2, observer);
    }

    @Override
    public void getArticleList0(String name, String scale, Integer id, Integer id2, BaseObserver<ArticleListEntity> observer) {
        mRemoteDataSource.getArticleList0(name, scale, id, id2, observer);
    }

    @Override
    public void getSetting( String getCode, BaseObserver<InstructionEntity> observer) {
        mRemoteDataSource.getSetting(getCode, observer);
    }

    @Override
    public void getCollect(long id, long id2, BaseObserver<BaseModel> observer ) {
        mRemoteDataSource.getCollect(id, id2, observer);
    }

    @Override
    public void getTop(long id,long url, BaseObserver<BaseModel> observer) {
        mRemoteDataSource.getTop(id,url, observer);
    }

    @Override
    public void getShareExit(long id,long url, BaseObserver<BaseModel> observer) {
        mRemoteDataSource.getShareExit(id,url, observer);
    }

    @Override
    public void getDelete(long id, BaseObserver<BaseModel> observer) {
        mRemoteDataSource.getDelete( id, observer);
    }

    /**
     * All three strings go to the remote source unchanged; the AuthCodeEntity reaches the caller
     * only through the observer.
     */
    @Override
    public void getAuthCode(String vs, String deviceSn, String phone, BaseObserver<AuthCodeEntity> observer) {
        mRemoteDataSource.getAuthCode(vs, deviceSn, phone, observer);
    }

    @Override
    public void hasDevice(BaseObserver<SplashEntity> observer) {
        mRemoteDataSource.hasDevice(observer);
    }

    @Override
    public void getEditDoc(int id, int id2, String type, String url,BaseObserver<BaseModel> observer) {
        // id and id2 are primitive ints, unlike the String and Integer ids of addNewEditDoc. The
        // four values are forwarded in order: id, id2, type, url.
        mRemoteDataSource.getEditDoc(id, id2,type,url, observer);
    }

    @Override
    public void addNewEditDoc(String id, String id2, Integer id3, String id4, BaseObserver<BaseModel> observer) {
        mRemoteDataSource.addNewEditDoc(id, id2, id3, id4, observer);
    }

    @Override
    public void getEditDoc0(int id, String id2, String id3, BaseObserver<BaseModel> observer) {
        // Takes one int and two strings, compared with the two ints and two strings of getEditDoc;
        // the remote source decides what each variant sends.
        mRemoteDataSource.getEditDoc0(id, id2,id3, observer);
    }

    @Override
    public void getCode(String phone, String type, BaseObserver<BaseModel> observer) {
        mRemoteDataSource.getCode(phone, type, observer);
    }

    /**
     * The three strings are forwarded in the declared order (id2, birthDay, id4); swapping any of
     * them here would change what the remote source receives.
     */
    @Override
    public void getToken(String id2, String birthDay, String id4, BaseObserver<TokenEntity> observer) {
        mRemoteDataSource.getToken(id2, birthDay,id4, observer);
    }

    @Override
    public void getVisitor(String registerId, BaseObserver<AuthCodeEntity> observer) {
        mRemoteDataSource.getVisitor(registerId, observer);
    }

    @Override
    public void sendUpdate(String id2, BaseObserver<BaseModel> observer) {
        mRemoteDataSource.sendUpdate(id2, observer);
    }

    @Override
    public void deleteMsg(Integer id2, BaseObserver<BaseModel> observer) {
        mRemoteDataSource.deleteMsg(id2, observer);
    }

    @Override
    public void getMsgList(String id2, BaseObserver<MsgEntity> observer) {
        mRemoteDataSource.getMsgList(id2, observer);
    }

    @Override
    public void addNote(Integer id, Integer id2, long type, double name, String id4, String reportId, String username, String deviceCode, BaseObserver<BaseModel> observer) {
        // Forwards eight values in declaration order, mixing boxed Integers, a primitive long and
        // a primitive double named name. Any reordering here would silently pass wrong values,
        // because several neighbouring parameters share a type.
        mRemoteDataSource.addNote(id, id2, type, name, id4, reportId,username,deviceCode, observer);
    }

    @Override
    public void getAllList(String id2, String deviceCode, BaseObserver<List<AllUnfinishedEntity>> observer) {
        // Differs from getAllList0 only by the deviceCode string; both deliver a List of
        // AllUnfinishedEntity to the observer.
        mRemoteDataSource.getAllList(id2, deviceCode, observer);
    }

    @Override
    public void getAllList0(String id2, BaseObserver<List<AllUnfinishedEntity>> observer) {
        mRemoteDataSource.getAllList0(id2, observer);
    }

    @Override
    public void addMeasure(Integer id, String id2, String minute, Double payType, Double starDay, BaseObserver<BaseModel> observer) {
        // payType and starDay are boxed Doubles, so nulls are forwarded as nulls; minute stays a
        // String.
        mRemoteDataSource.addMeasure(id, id2,minute,payType,starDay, observer);
    }

    @Override
    public void startMeasure(Integer id, Long duration, String startDay, BaseObserver<BaseModel> observer) {
        // duration is a boxed Long and startDay a String, whereas addMeasure takes Doubles; the
        // two are not interchangeable at the call site.
        mRemoteDataSource.startMeasure(id, duration,startDay, observer);
    }

    @Override
    public void shareExit(Integer id, BaseObserver<BaseModel> observer) {
        mRemoteDataSource.shareExit(id, observer);
    }

    @Override
    public void getRealTemperatureList(Integer reportId, BaseObserver<TempViewEntity> observer) {
        // The TempViewEntity result here comes from an Integer reportId, while getTempView
        // delivers the same type from a primitive long id.
        mRemoteDataSource.getRealTemperatureList(reportId, observer);
    }

    @Override
    public void getShareList(Integer id, BaseObserver<List<ShareListEntity>> observer) {
        mRemoteDataSource.getShareList(id, observer);
    }

    @Override
    public void getFamilyShareList(BaseObserver<FamilyShareEntity> observer) {
        mRemoteDataSource.getFamilyShareList(observer);
    }

    @Override
    public void receiverArchive(Integer id, String archiveId, BaseObserver<BaseModel> observer) {
        mRemoteDataSource.receiverArchive(id,archiveId,observer);
    }

    @Override
    public void getHaveDOc(String type, BaseObserver<HaveDocEntity> observer) {
        mRemoteDataSource.getHaveDOc(type,observer);
    }

    /**
     * Takes only the observer, so whatever the remote source needs beyond the observer must come
     * from its own state.
     */
    @Override
    public void LogOut(BaseObserver<BaseModel> observer) {
        mRemoteDataSource.LogOut(observer);
    }

    @Override
    public void updateTem(Integer info1, Double info2, Double info3, BaseObserver<BaseModel> observer) {
        mRemoteDataSource.updateTem(info1, info2,info3, observer);
    }

    @Override
    public void addCloud(String info1, String info2, BaseObserver<BaseModel> observer) {
        mRemoteDataSource.addCloud(info1, info2, observer);
    }

    @Override
    public void getCloud(String info1, BaseObserver<CloudEntity> observer) {
        mRemoteDataSource.getCloud(info1, observer);
    }

    /**
     * The two Integers and the String are forwarded in order (info1, type, info2); the
     * WechatEntity reaches the caller through the observer.
     */
    @Override
    public void weChatLogin(Integer info1,Integer type, String info2, BaseObserver<WechatEntity> observer) {
        mRemoteDataSource.weChatLogin(info1,type, info2, observer);
    }

    @Override
    public void addData(Integer info1, Double info2, Long info3, BaseObserver<BaseModel> observer) {
        // Forwards an Integer, a Double and a Long, all boxed, so any of them may be null when
        // passed on.
        mRemoteDataSource.addData(info1, info2,info3, observer);
    }

    @Override
    public void isMagic(String info1, BaseObserver<BaseModel> observer) {
        mRemoteDataSource.isMagic(info1,  observer);
    }

    /**
     * clearMagic takes an Integer, while isMagic above takes a String; the two calls expect
     * different kinds of argument.
     */
    @Override
    public void clearMagic(Integer info1, BaseObserver<BaseModel> observer) {
        mRemoteDataSource.clearMagic(info1,  observer);
    }

    @Override
    public void getInfo(BaseObserver<UserEntity> observer) {
        mRemoteDataSource.getInfo( observer);
    }

    @Override
    public void feedBack(String content, String img, String code, String username,String ts, String version,BaseObserver<BaseModel> observer) {
        // Passes seven values. The six strings are adjacent and share a type, so their order
        // (content, img, code, username, ts, version) is the only thing that keeps them apart.
        mRemoteDataSource.feedBack( content, img,  code,  username,ts,  version, observer);
    }

    @Override
    public void getMerge(String name, BaseObserver<BaseModel> observer) {
        mRemoteDataSource.getMerge(name, observer);
    }

    @Override
    public void changePhone(String phone, String security, BaseObserver<BaseModel> observer) {
        mRemoteDataSource.changePhone(phone,security, observer);
    }

    @Override
    public void deleteReport(Integer id, Integer id2, String id3, BaseObserver<BaseModel> observer) {
        // The three-argument deleteReport overload; deleteReport0 below is the same call without
        // the middle Integer.
        mRemoteDataSource.deleteReport(id,id2,id3, observer);
    }

    @Override
    public void deleteReport0(Integer id,  String id3, BaseObserver<BaseModel> observer) {
        mRemoteDataSource.deleteReport0(id,id3, observer);
    }

    @Override
    public void shareDel(String id, int id2, BaseObserver<BaseModel> observer) {
        // id2 is a primitive int, so a null boxed value fails on unboxing in the caller before
        // reaching this method.
        mRemoteDataSource.shareDel(id,id2, observer);
    }

    @Override
    public void getAnDoc(String id, BaseObserver<GetEntity> observer) {
        mRemoteDataSource.getAnDoc(id, observer);
    }

    @Override
    public void getDeviceList( BaseObserver<List<DeviceListEntity>> observer) {
        // getDeviceList delivers a List of DeviceListEntity, whereas getUserDeviceList below
        // delivers UserDeviceListEntity items; neither takes any argument besides the observer.
        mRemoteDataSource.getDeviceList(observer);
    }

    @Override
    public void getUserDeviceList( BaseObserver<List<UserDeviceListEntity>> observer) {
        mRemoteDataSource.getUserDeviceList( observer);
    }

    @Override
    public void cancelBind( Integer id, BaseObserver<BaseModel> observer) {
        mRemoteDataSource.cancelBind(id, observer);
    }

    @Override
    public void getDeviceListDetail(Integer id, BaseObserver<DeviceListEntity> observer) {
        // Delivers a single DeviceListEntity for one Integer id, rather than the list returned by
        // getDeviceList.
        mRemoteDataSource.getDeviceListDetail(id, observer);
    }

    @Override
    public void addDevice(String info1, String info2, BaseObserver<BaseModel> observer) {
        mRemoteDataSource.addDevice(info1, info2, observer);
    }

    @Override
    public void updateUserMessage(String info1, String info2, BaseObserver<BaseModel> observer) {
        // The last forwarding method; both strings go through unchanged, in the order given.
        mRemoteDataSource.updateUserMessage( info1,  info2, observer);
    }


}
