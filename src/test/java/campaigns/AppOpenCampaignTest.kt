package campaigns

import android.content.Context
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ixrenia.IxreNiaApi
import backend.BackendServer
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import host.HostActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.galrenix.appdating.app.DatingApp
import server.ServerEnvironments
import xyz.ixrenia.screenshot.SdkComponentHolder

/**
 * The app's campaign controller, as the application's component builds it, runs the feedback SDK: a campaign that
 * the feedback service (the backend stand-in) holds for the event "appOpen" shows its form when the app comes back
 * from the background, and its visit reaches the service.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox (DatingAppStartTest starts it too).
@Config(instrumentedPackages = ["campaigns"])
class AppOpenCampaignTest {
    companion object {
        private val backend = BackendServer()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend.start()
            System.setProperty(ServerEnvironments.URL_SETTING, backend.url)
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.stop()
            System.clearProperty(ServerEnvironments.URL_SETTING)
        }
    }

    private val campaigns = """
        [{"campaignId": 9, "projectId": 4, "type": "101", "targeting": [{"type": "TRIGGER", "value": "appOpen"}],
          "pages": [{"id": "p1", "type": "2", "fields": [{"id": "f1", "type": "header", "value": "Glad to see you back"}],
            "buttons": [{"id": "b1", "type": "button", "text": "Send"}]}]}]
    """

    @After
    fun stopSync() {
        SdkComponentHolder.getSdkComponent().sessionProvider.get().disposables.dispose()
    }

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    @Test
    fun theAppOpenCampaignShowsWhenTheAppComesBack() {
        val app = RuntimeEnvironment.getApplication()
        // A phone's process follows its activities from before the application's start (androidx.startup's
        // ProcessLifecycleInitializer); Robolectric runs no startup initializers.
        ProcessLifecycleOwner::class.java.getMethod("init\$lifecycle_process_release", Context::class.java).invoke(null, app)
        backend.store.feedbackCampaigns[app.packageName] = JsonParser.parseString(campaigns) as JsonArray
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup()
        // the theme of the tabs' screen (RenreRelActivity), over which the form opens
        activity.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        (DatingApp.getAppComponent() as IxreNiaApi).campaignController
        val loaded = SdkComponentHolder.getSdkComponent().campaignsProvider.get()
        idleUntil { "appOpen" in loaded }
        assertTrue("appOpen" in loaded)

        // to the background (the process stops a moment after its last activity) and back
        activity.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        activity.restart().resume()
        shadowOf(Looper.getMainLooper()).idle()

        val form = ShadowDialog.getLatestDialog()
        assertTrue(form.isShowing)
        assertTrue(texts(form.window!!.decorView).containsAll(listOf("Glad to see you back", "Send")))
        idleUntil { backend.store.feedbackVisits.isNotEmpty() }
        assertEquals("9", backend.store.feedbackVisits.single().get("campaignId").asString)
    }

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() && view.isShown })
}
