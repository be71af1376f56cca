package com.seltevik.tempvision;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.seltevik.tempvision.data.Injection;
import com.seltevik.tempvision.data.Repository;
import com.seltevik.tempvision.data.remote.BaseObserver;
import com.seltevik.tempvision.data.remote.RemoteDataSource;
import com.seltevik.tempvision.util.BaseCom;
import com.seltevik.tempvision.view.mine.TelLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.Consumer;

import io.reactivex.disposables.Disposable;
import stub.host.Host;
import stub.server.StubServer;

/** Each test is one run of the app's process, hosted as the start command hosts it, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {
    protected final Host host = new Host();
    protected StubServer server;
    protected Application app;

    /** The suite's server ports: the app reads the broker's address once a run of the JVM. */
    private static int httpPort, mqttPort;

    /** Each test has a server stand-in of its own (the one thermometer near the phone is bound once a server). */
    @Before
    public void startProcess() throws Exception {
        server = StubServer.start(httpPort, mqttPort);
        httpPort = server.httpPort();
        mqttPort = server.mqttPort();
        pointAt(server.httpPort());
        System.setProperty("tempvision.brokerUrl", "tcp://127.0.0.1:" + server.mqttPort());
        BaseCom.INDEX = 0;
        app = RuntimeEnvironment.getApplication();
    }

    /** The server address setting; the data layer is made anew as in a new process. */
    protected void pointAt(int port) {
        System.setProperty("tempvision.baseUrl", "http://127.0.0.1:" + port + "//");
        ReflectionHelpers.setStaticField(RemoteDataSource.class, "INSTANCE", null);
        ReflectionHelpers.setStaticField(Repository.class, "INSTANCE", null);
        ReflectionHelpers.setStaticField(ViewModelFactory.class, "INSTANCE", null);
    }

    @After
    public void endProcess() {
        host.close();
    }

    protected Activity start(Class<? extends Activity> screen) throws Exception {
        host.launch(new Intent(app, screen));
        host.pump();
        return host.current();
    }

    protected void run(String... commands) throws Exception {
        for (String c : commands) {
            host.command(c);
            host.pump();
        }
    }

    /** Signs in by phone code on the sign-in screen, as a user does. */
    protected void signIn(String phone) throws Exception {
        start(TelLoginActivity.class);
        run("type tel_et " + phone, "tap cb_accept", "tap send_tv");
        for (int i = 0; i < 100 && !shows("code"); i++) host.pump();
        run("type code " + server.smsCode(phone), "tap login_tv");
    }

    /** A signed-in user with an archive 小宝 and a thermometer bound, the app's process then ended. */
    protected void signedInWithArchiveAndDevice(String phone, String mac) throws Exception {
        signIn(phone);
        call(o -> repository().addNewEditDoc("", "小宝", 10, "2024-01-01", as(o)));
        call(o -> repository().addDevice(mac, "10", as(o)));
        host.close();
    }

    /** Whether the screen (or the dialog over it) shows a view with this id name or text. */
    protected boolean shows(String idOrText) {
        try {
            host.find(idOrText);
            return true;
        } catch (IllegalArgumentException no) {
            return false;
        }
    }

    /** What a Repository call hands its observer: the value, or the error. */
    protected Object call(Consumer<BaseObserver<Object>> request) throws Exception {
        Object[] result = new Object[1];
        request.accept(new BaseObserver<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object o) {
                result[0] = o;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                result[0] = e;
            }
        });
        for (int i = 0; i < 100 && result[0] == null; i++) host.pump();
        return result[0];
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected static <T> BaseObserver<T> as(BaseObserver<Object> o) {
        return (BaseObserver) o;
    }

    protected Repository repository() {
        return Injection.provideRepository(app);
    }
}
