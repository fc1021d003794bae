package start;

import android.content.Context;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The phone's Google Play services, a device that Robolectric lacks: the library's check finds them, and the push
 * token that Firebase Messaging would get from them (and they from Google's servers) is this install's own, handed
 * out here. The messages themselves the start's step "push" hands to the app's service.
 */
public final class PlayServices {
    /** This install's push token. */
    public static final String TOKEN = "fcm-token-of-this-install";

    @Implements(GoogleApiAvailability.class)
    public static class Availability {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }

        @Implementation
        protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
            return ConnectionResult.SUCCESS;
        }
    }

    @Implements(FirebaseMessaging.class)
    public static class Messaging {
        @Implementation
        protected Task<String> getToken() {
            return Tasks.forResult(TOKEN);
        }
    }
}
