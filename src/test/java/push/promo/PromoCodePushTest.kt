package push.promo

import android.Manifest
import android.content.ClipboardManager
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import app.renrerel.launcher.RenreRelNavModelFactory
import analytics.hits.HitEventFactory
import android.app.NotificationManager
import backend.AppFixture
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import host.composeNodes
import host.texts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.galrenix.appdating.notification.service.DatingSunlightFirebaseMessagingService
import ru.meltenex.sunlight.dating_promocode_impl.presentation.AlveRioCodePopupFragment
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.play_share_impl.presentation.ui.RenreRelActivity
import ru.meltenex.sunlight.prefs.ProfilePreferences

/**
 * A promo code push (view `promocode_popup`, the popup's data as its value) in the running app: the tap's intent, a
 * signed-in user's main screen, as the open main screen's push delegate takes it (`onNewIntent`), shows the popup
 * (title, code, button) over the main screen's page, and a tap on the code puts it on the clipboard. (Started anew by
 * the tap, the screen's delegate runs in `onCreate`, before its page shows: no popup; README, "Pushes".)
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["push.promo"])
class PromoCodePushTest : AppFixture() {

    @Test
    fun aPromoCodePushShowsThePopupOnTheMainScreenAndTheCodeIsCopied() {
        startAsAPhone()
        ProfilePreferences(app).setCustomerId(signIn("+70000000051"))
        waitFor { session.isAuthorized() }
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(DatingSunlightFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("sender").setMessageId("m-2").setData(mapOf(
            "pw_msg" to "1", "header" to "A gift for you", "title" to "Your promo code is inside",
            "data" to """{"view":"promocode_popup","value":"{\"title\":\"A gift for you\",\"text\":\"SUNLIGHT2026\",""" +
                """\"button\":{\"label\":\"To the shop\"},\"image\":{\"url\":\"https://promo.invalid/gift.png\"}}"}""",
        )).build())
        val notifications = app.getSystemService(NotificationManager::class.java)
        waitFor { notifications.activeNotifications.isNotEmpty() }
        val tap = shadowOf(notifications.activeNotifications.single().notification.contentIntent).savedIntent
        assertEquals(RenreRelActivity::class.java.name, tap.component!!.className)

        val navModel = RenreRelNavModelFactory(HitEventFactory(), ProfilePreferences(app)).createNavModel(SunlightAnalyticBlock.DEFAULT_BLOCK)
        val main = Robolectric.buildActivity(RenreRelActivity::class.java, RenreRelActivity.createIntent(app, navModel)).setup()
        idle()
        main.newIntent(tap)
        idle()

        // the popup, in the child fragments of the main screen's page
        main.get().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<AlveRioCodePopupFragment>().single()
        val nodes = windows().flatMap { composeNodes(it) }
        assertTrue(nodes.flatMap { texts(it) }.containsAll(listOf("A gift for you", "SUNLIGHT2026", "To the shop")))
        nodes.first { it.config.contains(SemanticsActions.OnClick) && it.children.flatMap { c -> texts(c) }.contains("SUNLIGHT2026") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals("SUNLIGHT2026", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
    }

    /** The app's windows (the sheet's content is a window of its own, as Compose's bottom sheet adds it). */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> = Class.forName("android.view.WindowManagerGlobal").let { type ->
        type.getDeclaredField("mViews").apply { isAccessible = true }.get(type.getMethod("getInstance").invoke(null)) as List<View>
    }
}
