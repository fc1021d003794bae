package xyz.ixrenia.screenshot

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.resources20.ResourceIds
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.ixrenia.sdk.api.network.entities.GetCampaignsResponse
import ru.ixrenia.sdk.api.network.entities.RequestType
import java.time.Duration

/**
 * A campaign's screenshot field: the user takes a screenshot of the screen under the form, it shows in the
 * field's list, and Send queues its upload next to the answer that names it.
 */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own: the SDK's process-wide holders keep the form test's activity and campaign
@Config(application = Application::class, instrumentedPackages = ["xyz.ixrenia.screenshot.field"])
class ScreenshotFieldTest {

    private lateinit var sdk: IxreNiaImpl

    private val campaigns = """
        {"data": [{
          "campaignId": 8, "projectId": 3, "type": "101",
          "targeting": [{"type": "TRIGGER", "value": "appOpen"}],
          "design": {"mainColor": "#FF3366FF", "bgColor": "#FFFFFFFF", "iconColor": "#FF999999",
                     "controlIconColor": "#FFFFFFFF", "controlBgColorActive": "#FFEEEEEE", "inputBgColor": "#FFFFFFFF",
                     "inputBorderColor": "#FFCCCCCC", "text01Color": "#FF000000", "text02Color": "#FF444444",
                     "text03Color": "#FF888888", "errorColorPrimary": "#FFFF0000", "errorColorSecondary": "#FFFF8888",
                     "btnTextColor": "#FFFFFFFF", "btnBgColor": "#FF3366FF", "btnBgColorActive": "#FF2255EE",
                     "formBorderRadius": "8", "btnBorderRadius": "8"},
          "pages": [{"id": "p1", "type": "2",
            "fields": [{"id": "f1", "type": "screenshot", "value": "Show us the problem",
                        "buttons": {"create": "Take a screenshot", "upload": "From the gallery"}}],
            "buttons": [{"id": "b1", "type": "button", "text": "Send"}]}]
        }]}
    """

    @After
    fun stopSync() {
        sdk.networkManager.disposables.dispose()
    }

    @Test
    fun aTakenScreenshotIsQueuedForTheService() {
        sdk = IxreNiaImpl(RuntimeEnvironment.getApplication(), "app-id", null, null)
        val activityController = Robolectric.buildActivity(AppCompatActivity::class.java)
        activityController.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        activityController.setup()
        val response = SdkComponentHolder.getSdkComponent().gson().fromJson(campaigns, GetCampaignsResponse::class.java)
        (sdk.loadedCampaigns as MutableMap)["appOpen"] = response.data[0]
        sdk.startCampaign("appOpen")
        shadowOf(Looper.getMainLooper()).idle()

        val form = ShadowDialog.getLatestDialog()
        val formView = form.window!!.decorView
        assertTrue(texts(formView).toString(), texts(formView).containsAll(listOf("Show us the problem", "Take a screenshot")))
        find(formView) { it is TextView && it.text == "Take a screenshot" }!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // the form steps aside for the screen that takes the screenshot of the activity under it
        val take = ShadowDialog.getLatestDialog()
        assertTrue(!form.isShowing && take.isShowing)
        take.findViewById<View>(ResourceIds.uxFormTakeScreenshotTakeButton).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertTrue(form.isShowing && !take.isShowing)
        assertEquals(1, formView.findViewById<ViewGroup>(ResourceIds.uxFormScreenshotPreviewListView).childCount)
        find(formView) { it is TextView && it.text == "Send" }!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val queued = SdkComponentHolder.getSdkComponent().cacheProvider.get().readableDatabase
            .rawQuery("SELECT REQUEST_TYPE, REQUEST_PAYLOAD FROM REQUEST_CACHE", null).use { c ->
                generateSequence { if (c.moveToNext()) RequestType.values()[c.getInt(0)] to c.getString(1) else null }.toList()
            }
        val screenshot = queued.single { it.first == RequestType.POST_SCREENSHOT }.second
        val answers = queued.single { it.first == RequestType.POST_ANSWERS }.second
        // the upload carries the picture under a name, and the answer names it
        val shot = JsonParser.parseString(screenshot).asJsonObject
        assertTrue(screenshot, shot.get("fileData").asString.isNotEmpty())
        assertTrue(answers, answers.contains("\"fieldId\":\"f1\"") && answers.contains(shot.get("fileName").asString))
    }

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() && view.isShown })

    private fun find(view: View, test: (View) -> Boolean): View? =
        if (test(view)) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), test) } }
}
