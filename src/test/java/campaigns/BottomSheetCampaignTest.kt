package campaigns

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwner
import app.feedback.ui.SlideInSheetDialog
import app.ixrenia.IxreNiaApi
import backend.BackendServer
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.galrenix.appdating.app.DatingApp
import server.ServerEnvironments
import xyz.ixrenia.screenshot.SdkComponentHolder
import java.time.Duration

/**
 * The feedback service's next campaign for "appOpen", a bottom sheet (type "102"): once the popup campaign has been
 * answered (its single visit spent), the SDK asks the service again, and the app's next return opens the sheet.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the SDK's holders are process-wide (AppOpenCampaignTest starts the SDK too).
@Config(instrumentedPackages = ["campaigns.sheet"])
class BottomSheetCampaignTest {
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

    @After
    fun stopSync() {
        SdkComponentHolder.getSdkComponent().sessionProvider.get().disposables.dispose()
    }

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    /** To the background (the process stops a moment after its last activity) and back. */
    private fun comeBack(activity: ActivityController<HostActivity>) {
        activity.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theNextCampaignOpensAsABottomSheet() {
        val app = RuntimeEnvironment.getApplication()
        ProcessLifecycleOwner::class.java.getMethod("init\$lifecycle_process_release", Context::class.java).invoke(null, app)
        backend.store.addAppOpenCampaign(app.packageName)
        backend.store.addBottomSheetCampaign(app.packageName, backend.url)
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup()
        activity.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        (DatingApp.getAppComponent() as IxreNiaApi).campaignController
        val loaded = SdkComponentHolder.getSdkComponent().campaignsProvider.get()
        idleUntil { loaded["appOpen"]?.campaignId == 9 }

        comeBack(activity)
        val popup = ShadowDialog.getLatestDialog()
        find(popup.window!!.decorView) { it is TextView && it.text == "Yes" }!!.let { (it.parent as View).performClick() }
        find(popup.window!!.decorView) { it is TextView && it.text == "Send" }!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the popup's visit spent it: the service now serves the sheet for the same event
        idleUntil { loaded["appOpen"]?.campaignId == 10 }

        comeBack(activity)
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet is SlideInSheetDialog && sheet.isShowing)
        val texts = texts(sheet.window!!.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("1/3", "A few questions", "Would you recommend the app to a friend?", "Next")))
        idleUntil { backend.store.feedbackVisits.any { it.get("campaignId").asInt == 10 } }
        assertEquals(listOf(9, 10), backend.store.feedbackVisits.map { it.get("campaignId").asInt })
    }

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() && view.isShown })

    private fun find(view: View, test: (View) -> Boolean): View? =
        if (test(view)) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), test) } }
}
