/*
 * Implements DataSource by turning each call into an HTTP request through a Retrofit ApiServer
 * proxy, then handing the outcome to the caller's BaseObserver. One shared instance is created on
 * the first getInstance call. It stores the Context statically and then builds one OkHttpClient
 * and one Retrofit proxy, which every later call reuses. The client logs full bodies and attaches
 * user-id and user-token headers read from the "mySP" preferences on each request. It also keeps
 * cookies in a persistent jar and applies ten-second timeouts. Every data method follows the same
 * path: call the matching ApiServer method, compose it with BaseTransformer when the payload is
 * BaseModel or DefaultTransformer otherwise, then subscribe the observer, which starts the
 * request.
 */
package com.seltevik.tempvision.data.remote;

import android.content.Context;
import android.content.SharedPreferences;

import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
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
import com.seltevik.tempvision.data.remote.transform.BaseTransformer;
import com.seltevik.tempvision.data.remote.transform.DefaultTransformer;
import com.seltevik.tempvision.util.L;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * RemoteDataSource直接与ApiServer(retrofit service)打交道
 */
public class RemoteDataSource implements DataSource {
    /**
     * Seconds, applied separately to the connect, read and write phases. The read limit counts the
     * wait between bytes, not the length of the whole response.
     */
    private static final int DEFAULT_TIME_OUT = 10;
    /**
     * Assigned once by getInstance and never cleared, so the Context given on the first call stays
     * in use for the life of the process.
     */
    private static RemoteDataSource INSTANCE;
    /**
     * Static, but assigned only in the constructor, so any instance method finds it already set.
     * All requests share this one proxy and therefore one client, cookie jar and timeout setting.
     */
    private static ApiServer sApiServer;
    /**
     * Read by provideOkHttpClient both for the "mySP" preferences and for the cookie persistor, so
     * it must be assigned before that method runs.
     */
    private static Context sContext;

    /**
     * Builds the single HTTP client. OkHttp runs application interceptors in the order they are
     * added, so the logging interceptor sees each request before the header interceptor adds
     * user-id and user-token. As a result, those two headers are absent from the logged request.
     */
    private static OkHttpClient provideOkHttpClient() {
        // Captured by the header interceptor below. getString runs on every request rather than
        // once here, so a token saved after login applies to the next call without rebuilding the
        // client.
        SharedPreferences sharedPreferences = sContext.getSharedPreferences("mySP", Context.MODE_PRIVATE);

        // Routes every log line from OkHttp through L.e.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                L.e(message);
            }
        });
        SetCookieCache cookieCache = new SetCookieCache();
        // BODY level logs the request and response lines, headers and bodies of each call.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Cookies set by the server are held in memory by SetCookieCache and written through
        // SharedPrefsCookiePersistor. A session cookie therefore survives app restarts and is
        // replayed on matching requests.
        PersistentCookieJar cookieJar = new PersistentCookieJar(cookieCache, new SharedPrefsCookiePersistor(sContext));
        return new OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .addInterceptor(new Interceptor() {
                // Adds the stored user id and token to every request
                @Override
                public okhttp3.Response intercept(Chain chain) throws IOException {
                    Request original = chain.request();
                    // addHeader appends rather than replaces. When nothing is stored under a key,
                    // the header is still sent, with an empty string as its value.
                    Request.Builder requestBuilder = original.newBuilder()
                            .addHeader("user-id", sharedPreferences.getString("user-id-string", ""))
                            .addHeader("user-token", sharedPreferences.getString("user-token", ""));
                    Request request = requestBuilder.build();
                    // Passes the rebuilt request down the chain and returns its response
                    // unchanged.
                    return chain.proceed(request);
                }
            })
            .cookieJar(cookieJar)
            .connectTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_TIME_OUT, TimeUnit.SECONDS)
            .build();
    }


    /**
     * Creates the Retrofit instance whose proxy the constructor keeps. The Gson converter parses
     * JSON bodies into the entity types. The RxJava2 adapter lets ApiServer methods return Rx
     * streams, which the compose and subscribe calls below rely on.
     */
    private static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        // If the tempvision.baseUrl property is set, its value must end with "/". Otherwise
        // Retrofit's baseUrl throws IllegalArgumentException while the singleton is being built.
        return new Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            // The server address is a setting (system property), defaulting to the old fixed one.
            .baseUrl(System.getProperty("tempvision.baseUrl", "http://203.0.113.10:8899//"))
            .client(okHttpClient)
            .build();
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private RemoteDataSource(Context context) {
        // Must come before provideOkHttpClient, which reads sContext. Swapping these two lines
        // would throw NullPointerException on first creation.
        sContext = context;
        sApiServer = provideRetrofit(provideOkHttpClient()).create(ApiServer.class);
    }

    /**
     * Creates the instance lazily. The context argument matters only on the first call; later
     * calls return the existing instance and ignore it.
     */
    public static RemoteDataSource getInstance(Context context) {
        if(INSTANCE == null) {
            INSTANCE = new RemoteDataSource(context);
        }
        return INSTANCE;
    }

    /**
     * Like every method below, returns at once. The parsed payload or the error reaches the caller
     * only through the observer. The page number is passed on unchanged.
     */
    @Override
    public void getDefault(Integer page, BaseObserver<DefaultEntity> observer) {
        sApiServer.getDefault(page).compose(new DefaultTransformer<DefaultEntity>()).subscribe(observer);
    }

    @Override
    public void getDefaultDoc(BaseObserver<DefaultEntity> observer) {
        sApiServer.getDefaultDoc().compose(new DefaultTransformer<DefaultEntity>()).subscribe(observer);
    }

    /**
     * Sends docId, docName and date to ApiServer.getNewDoc. getNewDoc0 below makes the same kind
     * of call without the date, through a separate ApiServer method.
     */
    @Override
    public void getNewDoc(String docId, String docName, long date, BaseObserver<BaseModel> observer) {
        sApiServer.getNewDoc(docId, docName, date).compose(new BaseTransformer<BaseModel>()).subscribe(observer);
    }

    @Override
    public void getNewDoc0(String docId, String docName, BaseObserver<BaseModel> observer) {
        sApiServer.getNewDoc0(docId, docName).compose(new BaseTransformer<BaseModel>()).subscribe(observer);
    }

    @Override
    public void changeArchives(Integer docId, BaseObserver<BaseModel> observer) {
        sApiServer.changeArchives(docId).compose(new BaseTransformer<BaseModel>()).subscribe(observer);
    }

    @Override
    public void updateDoc(Integer docId, String title, String content, Integer userDocumentId, String timeStart, BaseObserver<BaseModel> observer) {
        sApiServer.updateDoc(docId, title, content, userDocumentId, timeStart).compose(new BaseTransformer<BaseModel>()).subscribe(observer);
    }

    @Override
    public void updateShareRemark(String shareRemark, Integer shareId, BaseObserver<BaseModel> observer) {
        sApiServer.updateShareRemark(shareRemark, shareId).compose(new BaseTransformer<BaseModel>()).subscribe(observer);
    }

    /**
     * Sends code and name. getFirstDoc0 below sends neither, yet expects the same FirstDocEntity
     * payload.
     */
    @Override
    public void getFirstDoc(String code, String name, BaseObserver<FirstDocEntity> observer) {
        sApiServer.getFirstDoc(code, name).compose(new DefaultTransformer<FirstDocEntity>()).subscribe(observer);
    }

    @Override
    public void getFirstDoc0(BaseObserver<FirstDocEntity> observer) {
        sApiServer.getFirstDoc0().compose(new DefaultTransformer<FirstDocEntity>()).subscribe(observer);
    }

    /**
     * Pages through documents with a keyword. getDocList0 drops the page number and calls its own
     * ApiServer method.
     */
    @Override
    public void getDocList(Integer page, String keyWord, BaseObserver<List<DocListEntity>> observer) {
        sApiServer.getDocList(page, keyWord).compose(new DefaultTransformer<List<DocListEntity>>()).subscribe(observer);
    }

    @Override
    public void getDocList0(String keyWord, BaseObserver<List<DocListEntity>> observer) {
        sApiServer.getDocList0(keyWord).compose(new DefaultTransformer<List<DocListEntity>>()).subscribe(observer);
    }

    @Override
    public void getUserDocList(BaseObserver<List<DocListEntity>> observer) {
        sApiServer.getUserDocList().compose(new DefaultTransformer<List<DocListEntity>>()).subscribe(observer);
    }

    /**
     * Builds the multipart body here because ApiServer.uploadFile takes a finished MultipartBody.
     * The fileType argument travels as a plain form field beside the file, so the same endpoint is
     * used whatever its value.
     */
    @Override
    public void uploadAvatar(String path, String fileType, BaseObserver<FileEntity> observer) {
        // The path is not checked. OkHttp reads the file only when it writes the body, so a
        // missing or unreadable file shows up as a failed request after subscription, not as an
        // exception here.
        File file = new File(path);
        MultipartBody.Builder builder = new MultipartBody.Builder()
            .setType(MultipartBody.FORM);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part is named "file", and its file name is the last segment of the path. For
        // example, "/storage/pics/me.jpg" reaches the server as "me.jpg".
        builder.addFormDataPart("file", file.getName(), requestBody);
        builder.addFormDataPart("fileType", fileType);
        MultipartBody multipartBody = builder.build();

        // The upload response is parsed as a FileEntity, so it goes through DefaultTransformer.
        sApiServer.uploadFile(multipartBody).compose(new DefaultTransformer<FileEntity>()).subscribe(observer);
    }

    @Override
    public void getNoteList(Integer reportId, BaseObserver<NoteEntity> observer) {
        sApiServer.getNoteList(reportId).compose(new DefaultTransformer<NoteEntity>()).subscribe(observer);
    }

    @Override
    public void findReportNoteDetail(Integer noteId, BaseObserver<NoteListEntity> observer) {
        sApiServer.findReportNoteDetail(noteId).compose(new DefaultTransformer<NoteListEntity>()).subscribe(observer);
    }

    /**
     * The key is passed as a long, unlike the Integer ids used by most report calls.
     */
    @Override
    public void getFinishedReport(long key, BaseObserver<FinishedReportEntity> observer) {
        sApiServer.getFinishedReport(key).compose(new DefaultTransformer<FinishedReportEntity>()).subscribe(observer);
    }

    /**
     * Sends both userId and docId. getReportList0 below sends only docId.
     */
    @Override
    public void getReportList(long userId, String docId, BaseObserver<List<ReportListEntity>> observer) {
        sApiServer.getReportList(userId, docId).compose(new DefaultTransformer<List<ReportListEntity>>()).subscribe(observer);
    }

    @Override
    public void getHistoryReportList(BaseObserver<List<ReportListEntity>> observer) {
        sApiServer.getHistoryReportList().compose(new DefaultTransformer<List<ReportListEntity>>()).subscribe(observer);
    }

    /**
     * Single-argument overload. The three-argument deleteReport further down reaches a different
     * ApiServer overload.
     */
    @Override
    public void deleteReport(Integer reportId, BaseObserver<BaseModel> observer) {
        sApiServer.deleteReport(reportId).compose(new BaseTransformer<BaseModel>()).subscribe(observer);
    }

    @Override
    public void getReportList0(String docId, BaseObserver<List<ReportListEntity>> observer) {
        sApiServer.getReportList0(docId).compose(new DefaultTransformer<List<ReportListEntity>>()).subscribe(observer);
    }

    @Override
    public void getLabel(String secretCode, BaseObserver<LabelEntity> observer) {
        sApiServer.getLabel(secretCode).compose(new DefaultTransformer<LabelEntity>()).subscribe(observer);
    }

    /**
     * The observer is typed on the nested LabelEntity.MethodsBean, so the payload is parsed
     * straight into that nested type rather than into a full LabelEntity.
     */
    @Override
    public void getLabel3(String secretCode, BaseObserver<LabelEntity.MethodsBean> observer) {
        sApiServer.getLabel3(secretCode).compose(new DefaultTransformer<LabelEntity.MethodsBean>()).subscribe(observer);
    }

    @Override
    public void getIntimeData(Integer labelSize, BaseObserver<IntimeReportEntity> observer) {
        sApiServer.getIntimeData(labelSize).compose(new DefaultTransformer<IntimeReportEntity>()).subscribe(observer);
    }

    @Override
    public void getFinished(long reportId, BaseObserver<BaseModel> observer) {
        sApiServer.getFinished(reportId).compose(new BaseTransformer<BaseModel>()).subscribe(observer);
    }

    @Override
    public void getShare(long key, String userId, BaseObserver<BaseModel> observer) {
        sApiServer.getShare(key, userId).compose(new BaseTransformer<BaseModel>()).subscribe(observer);
    }

    @Override
    public void getTempView(long userId, BaseObserver<TempViewEntity> observer) {
        sApiServer.getTempView(userId).compose(new DefaultTransformer<TempViewEntity>()).subscribe(observer);
    }

    /**
     * Overload taking userId and key. shareExit(Integer) further down picks a different ApiServer
     * overload by its argument types.
     */
    @Override
    public void shareExit(long userId, long key, BaseObserver<BaseModel> observer) {
        sApiServer.shareExit(userId, key).compose(new BaseTransformer<BaseModel>()).subscribe(observer);
    }

    @Override
    public void getCollection(long userId, Integer page, Integer labelSize, BaseObserver<CollectionEntity> observer) {
        sApiServer.getCollection(userId, page, labelSize).compose(new DefaultTransformer<CollectionEntity>()).subscribe(observer);
    }

    @Override
    public void cancelCollection(long userId, long articleId, BaseObserver<BaseModel> observer) {
        sApiServer.cancelCollection(userId, articleId).compose(new BaseTransformer<BaseModel>()).subscribe(observer);
    }

    @Override
    public void getTag(String pcode, BaseObserver<ArticleTabEntity> observer) {
        sApiServer.getTag(pcode).compose(new DefaultTransformer<ArticleTabEntity>()).subscribe(observer);
    }

    @Override
    public void getArticleList(String tag, long userId, String code, Integer isHot, Integer isTop, BaseObserver<ArticleListEntity> observer) {
        sApiServer.getArticleList(tag, userId, code, isHot, isTop).compose(new DefaultTransformer<ArticleListEntity>()).subscribe(observer);
    }

    /**
     * Same as getArticleList but without userId.
     */
    @Override
    public void getArticleList0(String tag, String code, Integer isHot, Integer isTop, BaseObserver<ArticleListEntity> observer) {
        sApiServer.getArticleList0(tag, code, isHot, isTop).compose(new DefaultTransformer<ArticleListEntity>()).subscribe(observer);
    }

    @Override
    public void getSetting(String keyword, BaseObserver<InstructionEntity> observer) {
        sApiServer.getSetting(keyword).compose(new DefaultTransformer<InstructionEntity>()).subscribe(observer);
    }

    @Override
    public void getCollect(long userId, long articleId, BaseObserver<BaseModel> observer) {
        sApiServer.getCollect(userId, articleId).compose(new BaseTransformer<BaseModel>()).subscribe(observer);
    }

    @Override
    public void getTop(long userId, long articleId, BaseObserver<BaseModel> observer) {
        sApiServer.getTop(userId, articleId).compose(new BaseTransformer<BaseModel>()).subscribe(observer);
    }

    @Override
    public void getShareExit(long userId, long shareId, BaseObserver<BaseModel> observer) {
        sApiServer.getShareExit(userId, shareId).compose(new BaseTransformer<BaseModel>()).subscribe(observer);
    }

    @Override
    public void getDelete(long reportId, BaseObserver<BaseModel> observer) {
        sApiServer.getDelete(reportId).compose(new BaseTransformer<BaseModel>()).subscribe(observer);
    }

    @Override
    public void getAuthCode(String keyword, String userId, String folderId, BaseObserver<AuthCodeEntity> observer) {
        sApiServer.getAuthCode(keyword, userId, folderId).compose(new DefaultTransformer<AuthCodeEntity>()).subscribe(observer);
    }

    @Override
    public void hasDevice(BaseObserver<SplashEntity> observer) {
        sApiServer.hasDevice().compose(new DefaultTransformer<SplashEntity>()).subscribe(observer);
    }

    /**
     * Delegates to ApiServer.getEditDOc, spelled as declared there. getEditDoc0 below omits
     * userId.
     */
    @Override
    public void getEditDoc(int docId, int userId, String title, String content, BaseObserver<BaseModel> observer) {
        sApiServer.getEditDOc(docId, userId, title, content).compose(new BaseTransformer<BaseModel>()).subscribe(observer);
    }

    /**
     * Creates a new document rather than editing one by id. It passes ideviceId and timeStart in
     * addition to title and content.
     */
    @Override
    public void addNewEditDoc(String title, String content, Integer ideviceId, String timeStart, BaseObserver<BaseModel> observer) {
        sApiServer.addNewEditDoc(title, content, ideviceId, timeStart).compose(new BaseTransformer<BaseModel>()).subscribe(observer);
    }

    @Override
    public void getEditDoc0(int docId, String title, String content, BaseObserver<BaseModel> observer) {
        sApiServer.getEditDoc0(docId, title, content).compose(new BaseTransformer<BaseModel>()).subscribe(observer);
    }

    @Override
    public void getCode(String key, String userId, BaseObserver<BaseModel> observer) {
        sApiServer.getCode(key, userId).compose(new BaseTransformer<BaseModel>()).subscribe(observer);
    }

    /**
     * Nothing in this class writes the "mySP" entries that the header interceptor reads. Storing
     * the returned TokenEntity values for later requests is therefore left to the caller.
     */
    @Override
    public void getToken(String key, String code, String userId, BaseObserver<TokenEntity> observer) {
        sApiServer.getToken(key, code, userId).compose(new DefaultTransformer<TokenEntity>()).subscribe(observer);
    }

    @Override
    public void getVisitor(String secretCode, BaseObserver<AuthCodeEntity> observer) {
        sApiServer.getVisitor(secretCode).compose(new DefaultTransformer<AuthCodeEntity>()).subscribe(observer);
    }

    @Override
    public void sendUpdate(String param, BaseObserver<BaseModel> observer) {
        sApiServer.sendUpdate(param).compose(new BaseTransformer<BaseModel>()).subscribe(observer);
    }

    @Override
    public void deleteMsg(Integer userId, BaseObserver<BaseModel> observer) {
        sApiServer.deleteMsg(userId).compose(new BaseTransformer<BaseModel>()).subscribe(observer);
    }

    @Override
    public void getMsgList(String userId, BaseObserver<MsgEntity> observer) {
        sApiServer.getMsgList(userId).compose(new DefaultTransformer<MsgEntity>()).subscribe(observer);
    }

    /**
     * Forwards eight values in the order given, mixing Integer, long, double and String types
     * exactly as ApiServer.addNote declares them.
     */
    @Override
    public void addNote(Integer reportId, Integer absolute, long relative, double moveUp, String move, String note, String fullpic, String pic, BaseObserver<BaseModel> observer) {
        sApiServer.addNote(reportId, absolute, relative, moveUp, move, note, fullpic, pic).compose(new BaseTransformer<BaseModel>()).subscribe(observer);
    }

    @Override
    public void getAllList(String deviceId, String name, BaseObserver<List<AllUnfinishedEntity>> observer) {
        sApiServer.getAllList(deviceId, name).compose(new DefaultTransformer<List<AllUnfinishedEntity>>()).subscribe(observer);
    }

    /**
     * Same as getAllList without the name filter.
     */
    @Override
    public void getAllList0(String deviceId, BaseObserver<List<AllUnfinishedEntity>> observer) {
        sApiServer.getAllList0(deviceId).compose(new DefaultTransformer<List<AllUnfinishedEntity>>()).subscribe(observer);
    }

    @Override
    public void addMeasure(Integer userId, String titles, String reports, Double dNumber, Double rNumber, BaseObserver<BaseModel> observer) {
        sApiServer.addMeasure(userId, titles, reports, dNumber, rNumber).compose(new BaseTransformer<BaseModel>()).subscribe(observer);
    }

    @Override
    public void startMeasure(Integer reportId, Long ideviceId, String temperature, BaseObserver<BaseModel> observer) {
        sApiServer.startMeasure(reportId, ideviceId, temperature).compose(new BaseTransformer<BaseModel>()).subscribe(observer);
    }

    /**
     * Single-argument overload of shareExit. Java selects this method, and the matching ApiServer
     * overload, when only an Integer type is given.
     */
    @Override
    public void shareExit(Integer type, BaseObserver<BaseModel> observer) {
        sApiServer.shareExit(type).compose(new BaseTransformer<BaseModel>()).subscribe(observer);
    }

    @Override
    public void getRealTemperatureList(Integer reportId, BaseObserver<TempViewEntity> observer) {
        sApiServer.getRealTemperatureList(reportId).compose(new DefaultTransformer<TempViewEntity>()).subscribe(observer);
    }

    @Override
    public void getShareList(Integer reportId, BaseObserver<List<ShareListEntity>> observer) {
        sApiServer.getShareList(reportId).compose(new DefaultTransformer<List<ShareListEntity>>()).subscribe(observer);
    }

    @Override
    public void getFamilyShareList(BaseObserver<FamilyShareEntity> observer) {
        sApiServer.getFamilyShareList().compose(new DefaultTransformer<FamilyShareEntity>()).subscribe(observer);
    }

    @Override
    public void receiverArchive(Integer type, String userId, BaseObserver<BaseModel> observer) {
        sApiServer.receiverArchive(type, userId).compose(new BaseTransformer<BaseModel>()).subscribe(observer);
    }

    /**
     * Delegates to ApiServer.getHaveDoc, whose spelling differs from this method's name.
     */
    @Override
    public void getHaveDOc(String secretCode, BaseObserver<HaveDocEntity> observer) {
        sApiServer.getHaveDoc(secretCode).compose(new DefaultTransformer<HaveDocEntity>()).subscribe(observer);
    }

    /**
     * Only sends the request. This class clears neither the persisted cookies nor the stored
     * user-id and user-token, so later requests still carry whatever remains stored.
     */
    @Override
    public void LogOut(BaseObserver<BaseModel> observer) {
        sApiServer.LogOut().compose(new BaseTransformer<BaseModel>()).subscribe(observer);
    }

    /**
     * Delegates to ApiServer.updateTemp, passing labelSize and the two numbers in that order.
     */
    @Override
    public void updateTem(Integer labelSize, Double number, Double number2, BaseObserver<BaseModel> observer) {
        sApiServer.updateTemp(labelSize, number, number2).compose(new BaseTransformer<BaseModel>()).subscribe(observer);
    }

    @Override
    public void addCloud(String cloudPath, String title, BaseObserver<BaseModel> observer) {
        sApiServer.addCloud(cloudPath, title).compose(new BaseTransformer<BaseModel>()).subscribe(observer);
    }

    @Override
    public void getCloud(String keyword, BaseObserver<CloudEntity> observer) {
        sApiServer.getCloud(keyword).compose(new DefaultTransformer<CloudEntity>()).subscribe(observer);
    }

    /**
     * The login code is an Integer here. It is forwarded together with userId and nickName, and
     * the reply is parsed as a WechatEntity.
     */
    @Override
    public void weChatLogin(Integer code, Integer userId, String nickName, BaseObserver<WechatEntity> observer) {
        sApiServer.weChatLogin(code, userId, nickName).compose(new DefaultTransformer<WechatEntity>()).subscribe(observer);
    }

    @Override
    public void addData(Integer userId, Double tonji, Long userType, BaseObserver<BaseModel> observer) {
        sApiServer.addData(userId, tonji, userType).compose(new BaseTransformer<BaseModel>()).subscribe(observer);
    }

    @Override
    public void isMagic(String magicWord, BaseObserver<BaseModel> observer) {
        sApiServer.isMagic(magicWord).compose(new BaseTransformer<BaseModel>()).subscribe(observer);
    }

    @Override
    public void clearMagic(Integer isClear, BaseObserver<BaseModel> observer) {
        sApiServer.clearMagic(isClear).compose(new BaseTransformer<BaseModel>()).subscribe(observer);
    }

    @Override
    public void getInfo(BaseObserver<UserEntity> observer) {
        sApiServer.getInfo().compose(new DefaultTransformer<UserEntity>()).subscribe(observer);
    }

    /**
     * Unlike uploadAvatar, this builds no multipart body. All six strings, including file and
     * filePath, are forwarded to ApiServer.feedBack as given.
     */
    @Override
    public void feedBack(String content, String userId, String fileName, String fileType, String file, String filePath, BaseObserver<BaseModel> observer) {
        sApiServer.feedBack(content, userId, fileName, fileType, file, filePath).compose(new BaseTransformer<BaseModel>()).subscribe(observer);
    }

    @Override
    public void getMerge(String secretCode, BaseObserver<BaseModel> observer) {
        sApiServer.getMerge(secretCode).compose(new BaseTransformer<BaseModel>()).subscribe(observer);
    }

    @Override
    public void changePhone(String phone, String code, BaseObserver<BaseModel> observer) {
        sApiServer.changePhone(phone, code).compose(new BaseTransformer<BaseModel>()).subscribe(observer);
    }

    /**
     * Three-argument overload taking code, userId and userType. deleteReport0 below drops userId.
     */
    @Override
    public void deleteReport(Integer code, Integer userId, String userType, BaseObserver<BaseModel> observer) {
        sApiServer.deleteReport(code, userId, userType).compose(new BaseTransformer<BaseModel>()).subscribe(observer);
    }

    @Override
    public void deleteReport0(Integer code, String userType, BaseObserver<BaseModel> observer) {
        sApiServer.deleteReport0(code, userType).compose(new BaseTransformer<BaseModel>()).subscribe(observer);
    }

    @Override
    public void shareDel(String code, int id, BaseObserver<BaseModel> observer) {
        sApiServer.shareDel(code, id).compose(new BaseTransformer<BaseModel>()).subscribe(observer);
    }

    @Override
    public void getAnDoc(String secretCode, BaseObserver<GetEntity> observer) {
        sApiServer.getAnDoc(secretCode).compose(new DefaultTransformer<GetEntity>()).subscribe(observer);
    }

    /**
     * Takes no arguments; which devices come back depends only on the headers and cookies the
     * client attaches.
     */
    @Override
    public void getDeviceList(BaseObserver<List<DeviceListEntity>> observer) {
        sApiServer.getDeviceList().compose(new DefaultTransformer<List<DeviceListEntity>>()).subscribe(observer);
    }

    @Override
    public void getUserDeviceList(BaseObserver<List<UserDeviceListEntity>> observer) {
        sApiServer.getUserDeviceList().compose(new DefaultTransformer<List<UserDeviceListEntity>>()).subscribe(observer);
    }

    @Override
    public void cancelBind(Integer id, BaseObserver<BaseModel> observer) {
        sApiServer.cancelBind(id).compose(new BaseTransformer<BaseModel>()).subscribe(observer);
    }

    @Override
    public void getDeviceListDetail(Integer id, BaseObserver<DeviceListEntity> observer) {
        sApiServer.getDeviceListDetail(id).compose(new DefaultTransformer<DeviceListEntity>()).subscribe(observer);
    }

    /**
     * Sends the device code and secretCode together. The result is only a BaseModel, so success or
     * failure is all that reaches the observer.
     */
    @Override
    public void addDevice(String code, String secretCode, BaseObserver<BaseModel> observer) {
        sApiServer.addDevice(code, secretCode).compose(new BaseTransformer<BaseModel>()).subscribe(observer);
    }

    /**
     * Sends a type and its new value as a pair. Which user field changes is decided by the type
     * string the caller passes.
     */
    @Override
    public void updateUserMessage(String type, String typeValue, BaseObserver<BaseModel> observer) {
        sApiServer.updateUserMessage(type, typeValue).compose(new BaseTransformer<BaseModel>()).subscribe(observer);
    }
}
