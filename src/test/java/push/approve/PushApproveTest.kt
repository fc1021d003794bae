package push.approve

import backend.AppFixture
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.galrenix.appdating.notification.service.DatingSunlightFirebaseMessagingService

/**
 * A push that the backend asks the app to confirm (its data's approve_push_id): the app's messaging service confirms
 * its receipt, and the backend holds it as received.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox.
@Config(instrumentedPackages = ["push.approve"])
class PushApproveTest : AppFixture() {

    @Test
    fun aPushWithAnApproveIdIsConfirmedToTheBackend() {
        startAsAPhone()
        signIn("+70000000067")
        waitFor { session.isAuthorized() }

        val service = Robolectric.buildService(DatingSunlightFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("sender").setMessageId("m-2").setData(mapOf(
            "pw_msg" to "1", "header" to "New like", "title" to "Maria likes you",
            "data" to """{"view":"slplay_fenbefen","approve_push_id":"p-7"}""",
        )).build())

        waitFor { "p-7" in backend.store.approvedPushes }
        assertTrue("p-7" in backend.store.approvedPushes)
    }
}
