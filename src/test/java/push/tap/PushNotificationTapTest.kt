package push.tap

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import backend.AppFixture
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import com.google.gson.Gson
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.play_share_api.RenreRelActionToPage
import ru.meltenex.sunlight.play_share_impl.presentation.ui.RenreRelActivity
import ru.galrenix.appdating.notification.service.DatingSunlightFirebaseMessagingService
import ru.meltenex.sunlight.network.model.notificationdata.NotificationData
import ru.meltenex.sunlight.network.model.viewdata.ViewType

/**
 * A like's push in the running app: the messaging service that the application's registry builds posts it, and its
 * tap opens the main screen (the user is signed in) with the push's data.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["push.tap"])
class PushNotificationTapTest : AppFixture() {

    @Test
    fun aLikesPushIsPostedAndItsTapOpensTheMainScreenWithItsData() {
        startAsAPhone()
        signIn("+70000000041")
        waitFor { session.isAuthorized() }
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

        // Play services hand the data message to the app's service.
        val service = Robolectric.buildService(DatingSunlightFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("sender").setMessageId("m-1").setData(mapOf(
            "pw_msg" to "1", "header" to "New like", "title" to "Maria likes you",
            "data" to """{"view":"slplay_fenbefen","value":"{\"tab\":\"sympathy_for_you\"}"}""",
        )).build())
        val notifications = app.getSystemService(NotificationManager::class.java)
        waitFor { notifications.activeNotifications.isNotEmpty() }
        val posted = notifications.activeNotifications.single().notification
        assertEquals("New like", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())

        // The tap: a signed-in user's notification opens the main screen, whose push delegate routes the push.
        posted.contentIntent.send()
        val launch = shadowOf(app).nextStartedActivity
        assertEquals(RenreRelActivity::class.java.name, launch.component!!.className)
        // on the Play page, as sign-in opens it (a push that opens no page of its own, a promo code's, shows it)
        assertEquals(RenreRelActionToPage.ShowPrivoFenInRenreRel, launch.getSerializableExtra(RenreRelActivity.ACTION_TO_PAGE))
        // with the push's data, which its push delegate routes (to the "For you" page, steps/push.txt)
        val data = Gson().fromJson(launch.getStringExtra("data"), NotificationData::class.java)
        assertEquals(ViewType.SLPLAY_FENBEFEN, data.viewType)
        assertEquals("{\"tab\":\"sympathy_for_you\"}", data.viewData)
    }
}
