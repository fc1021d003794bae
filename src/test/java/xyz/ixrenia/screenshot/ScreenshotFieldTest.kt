package xyz.ixrenia.screenshot

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.resources20.ResourceIds
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.ixrenia.sdk.api.network.entities.RequestType
import java.time.Duration
import host.shownTexts
import host.findView
import host.startCampaign
import host.queued
import host.SCREENSHOT_CAMPAIGN

/**
 * A campaign's screenshot field: the user takes a screenshot of the screen under the form, it shows in the
 * field's list, and Send queues its upload next to the answer that names it.
 */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own: the SDK's process-wide holders keep the form test's activity and campaign
@Config(application = Application::class, instrumentedPackages = ["xyz.ixrenia.screenshot.field"])
class ScreenshotFieldTest {

    private lateinit var sdk: IxreNiaImpl

    @After
    fun stopSync() {
        sdk.networkManager.disposables.dispose()
    }

    @Test
    fun aTakenScreenshotIsQueuedForTheService() {
        sdk = startCampaign(SCREENSHOT_CAMPAIGN)

        val form = ShadowDialog.getLatestDialog()
        val formView = form.window!!.decorView
        assertTrue(shownTexts(formView).toString(), shownTexts(formView).containsAll(listOf("Show us the problem", "Take a screenshot")))
        findView(formView) { it is TextView && it.text == "Take a screenshot" }!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // the form steps aside for the screen that takes the screenshot of the activity under it
        val take = ShadowDialog.getLatestDialog()
        assertTrue(!form.isShowing && take.isShowing)
        take.findViewById<View>(ResourceIds.uxFormTakeScreenshotTakeButton).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertTrue(form.isShowing && !take.isShowing)
        assertEquals(1, formView.findViewById<ViewGroup>(ResourceIds.uxFormScreenshotPreviewListView).childCount)
        findView(formView) { it is TextView && it.text == "Send" }!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val queued = queued()
        val screenshot = queued.single { it.first == RequestType.POST_SCREENSHOT }.second
        val answers = queued.single { it.first == RequestType.POST_ANSWERS }.second
        // the upload carries the picture under a name, and the answer names it
        val shot = JsonParser.parseString(screenshot).asJsonObject
        assertTrue(screenshot, shot.get("fileData").asString.isNotEmpty())
        assertTrue(answers, answers.contains("\"fieldId\":\"f1\"") && answers.contains(shot.get("fileName").asString))
    }
}
