// Stand-in for the phone's own parts that Robolectric leaves out (stubs/host, beside Host): binding to one of the
// app's services hands over that service's own binder from onBind (and unbinding calls no onServiceDisconnected),
// and the notification ringtone, when it plays, is printed as a sound.
// Registered in src/test/resources/robolectric.properties.
package stub.host;

import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowInstrumentation;

public class PhoneShadows {

    @Implements(Instrumentation.class)
    public static class BindingInstrumentation extends ShadowInstrumentation {
        @Override
        protected ServiceConnectionDataWrapper getServiceConnectionDataWrapper(Intent intent) {
            if (Host.running == null || intent.getComponent() == null
                    || !intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                return super.getServiceConnectionDataWrapper(intent);
            }
            // a phone calls onServiceDisconnected when the service's process dies, not on unbinding
            setUnbindServiceCallsOnServiceDisconnected(false);
            try {
                return new ServiceConnectionDataWrapper(intent.getComponent(), Host.running.service(intent).onBind(intent));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The phone's notification sound, which Robolectric's media store lacks. */
    @Implements(RingtoneManager.class)
    public static class Sounds {
        @Implementation
        protected static Ringtone getRingtone(Context context, Uri uri) {
            return Shadow.newInstanceOf(Ringtone.class);
        }
    }

    @Implements(Ringtone.class)
    public static class Speaker {
        @Implementation
        protected void play() {
            System.out.println("   sound: ringtone");
        }
    }
}
