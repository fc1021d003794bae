package push.receive

import android.app.Application
import android.content.Intent
import host.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.galrenix.appdating.notification.service.DatingSunlightFirebaseMessagingService

/**
 * A push as a phone's Play services deliver it: a broadcast to the app's package, which firebase-messaging's receiver
 * takes and hands to the app's messaging service (a high-priority message starts it; the service's own handling is
 * `DatingSunlightFirebaseMessagingServiceTest`'s).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayServicesPushTest {

    @Test
    fun aPushBroadcastByPlayServicesStartsTheAppsMessagingService() {
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
            .addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
            .putExtra("from", "1234567890").putExtra("google.message_id", "0:1").putExtra("pw_msg", "1")
            .putExtra("title", "New like"))

        // (firebase-messaging also answers Play services for the message: a service of theirs)
        val started = mutableListOf<Intent>()
        waitFor(1000) { generateSequence { shadowOf(app).nextStartedService }.toCollection(started).any { it.component != null } }
        val service = started.single { it.`package` == app.packageName }
        assertEquals(DatingSunlightFirebaseMessagingService::class.java.name, service.component?.className)
        assertEquals("com.google.firebase.MESSAGING_EVENT", service.action)
    }
}
