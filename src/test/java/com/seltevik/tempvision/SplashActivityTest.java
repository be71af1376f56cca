/*
 * Robolectric tests for where SplashActivity leads. splashRoute closes the open screens, starts
 * the splash and returns the class of the activity it ends on. With no answering server, or a new
 * user, it leads to phone sign-in. For a signed-in user: no archive leads to sign-in, an archive
 * alone to device setup, a device alone to a new archive, and both to MainActivity.
 */
package com.seltevik.tempvision;

import static org.junit.Assert.assertEquals;

import com.seltevik.tempvision.view.MainActivity;
import com.seltevik.tempvision.view.mine.AddNewDeviceListActivity;
import com.seltevik.tempvision.view.mine.NewEditDocActivity;
import com.seltevik.tempvision.view.mine.SplashActivity;
import com.seltevik.tempvision.view.mine.TelLoginActivity;

import org.junit.Test;

/** The start: the splash routes by api/user/device/hasDevice. */
public class SplashActivityTest extends AppHarness {

    /**
     * Closing first makes start build a fresh splash that asks the server again.
     */
    private Class<?> splashRoute() throws Exception {
        host.close();
        return start(SplashActivity.class).getClass();
    }

    @Test
    public void routesToPhoneSignInWhenNoServerAnswers() throws Exception {
        // pointAt(1) points the app where no server answers.
        pointAt(1);
        assertEquals(TelLoginActivity.class, splashRoute());
    }

    @Test
    public void routesANewUserToPhoneSignIn() throws Exception {
        assertEquals(TelLoginActivity.class, splashRoute());
    }

    @Test
    public void signInWithoutDeviceLeadsToDeviceSetupAndSplashRoutesByArchivesAndDevice() throws Exception {
        signIn("13800000001");
        // Signing in without a device lands on device setup directly.
        assertEquals(AddNewDeviceListActivity.class, host.current().getClass());
        assertEquals(TelLoginActivity.class, splashRoute());

        call(o -> repository().addNewEditDoc("", "小宝", 10, "2024-01-01", as(o)));
        assertEquals(AddNewDeviceListActivity.class, splashRoute());

        call(o -> repository().addDevice("A4:C1:38:00:00:01", "10", as(o)));
        assertEquals(MainActivity.class, splashRoute());
    }

    @Test
    public void splashRoutesABoundDeviceWithoutArchivesToNewArchive() throws Exception {
        signIn("13800000002");
        call(o -> repository().addDevice("A4:C1:38:00:00:02", "10", as(o)));
        assertEquals(NewEditDocActivity.class, splashRoute());
    }
}
