package xyz.ixrenia.screenshot

import android.app.Application
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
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
 * The page flow of a bottom-sheet campaign of three pages: a required answer holds its page, the transition rules
 * pick the next page (a matching "contain" rule before a "filled" one), and the last page closes by itself.
 * Each test has a sandbox of its own: the SDK's holders are process-wide.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PageFlowRulesTest {

    private lateinit var sdk: IxreNiaImpl

    private val campaigns = """
        {"data": [{
          "campaignId": 11, "projectId": 3, "type": "102", "autoclose": 1,
          "targeting": [{"type": "TRIGGER", "value": "appOpen"}],
          "design": {"mainColor": "#FF3366FF", "bgColor": "#FFFFFFFF", "iconColor": "#FF999999",
                     "controlIconColor": "#FFFFFFFF", "controlBgColorActive": "#FFEEEEEE", "inputBgColor": "#FFFFFFFF",
                     "inputBorderColor": "#FFCCCCCC", "text01Color": "#FF000000", "text02Color": "#FF444444",
                     "text03Color": "#FF888888", "errorColorPrimary": "#FFFF0000", "errorColorSecondary": "#FFFF8888",
                     "btnTextColor": "#FFFFFFFF", "btnBgColor": "#FF3366FF", "btnBgColorActive": "#FF2255EE",
                     "formBorderRadius": "8", "btnBorderRadius": "8"},
          "pages": [
            {"id": "p1", "type": "1", "fields": [{"id": "f1", "type": "radiobuttons", "value": "Do you like the app?",
               "required": true, "warning": "Choose an answer", "options": [{"id": "yes", "value": "Yes"}, {"id": "no", "value": "No"}]}],
             "buttons": [{"id": "b1", "type": "button", "text": "Next"}]},
            {"id": "p2", "type": "1", "fields": [{"id": "f2", "type": "comment", "value": "What should we change?"}],
             "buttons": [{"id": "b2", "type": "button", "text": "Next"}]},
            {"id": "p3", "type": "2", "fields": [{"id": "f3", "type": "text", "value": "Thank you!"}],
             "buttons": [{"id": "b3", "type": "button", "text": "Close"}]}],
          "transforms": [
            {"id": "t1", "from": {"page": "p1", "field": "f1"}, "to": {"action": "transition", "type": "page", "value": "p2"},
             "condition": {"rule": "filled", "value": []}},
            {"id": "t2", "from": {"page": "p1", "field": "f1"}, "to": {"action": "transition", "type": "page", "value": "p3"},
             "condition": {"rule": "contain", "value": ["yes"]}}]
        }]}
    """

    @After
    fun stopSync() {
        sdk.networkManager.disposables.dispose()
    }

    private fun startSheet(): Dialog {
        sdk = IxreNiaImpl(RuntimeEnvironment.getApplication(), "app-id", null, null)
        val activityController = Robolectric.buildActivity(AppCompatActivity::class.java)
        activityController.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        activityController.setup()
        val response = SdkComponentHolder.getSdkComponent().gson().fromJson(campaigns, GetCampaignsResponse::class.java)
        (sdk.loadedCampaigns as MutableMap)["appOpen"] = response.data[0]
        sdk.startCampaign("appOpen")
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog()
    }

    private fun tap(sheet: Dialog, text: String, onParent: Boolean = false) {
        val view = find(sheet.window!!.decorView) { it is TextView && it.text == text && it.isShown }!!
        (if (onParent) view.parent as View else view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun queued(type: RequestType): List<String> =
        SdkComponentHolder.getSdkComponent().cacheProvider.get().readableDatabase
            .rawQuery("SELECT REQUEST_TYPE, REQUEST_PAYLOAD FROM REQUEST_CACHE", null).use { c ->
                generateSequence { if (c.moveToNext()) RequestType.values()[c.getInt(0)] to c.getString(1) else null }.toList()
            }.filter { it.first == type }.map { it.second }

    @Test
    @Config(instrumentedPackages = ["xyz.ixrenia.screenshot.required"])
    fun aRequiredAnswerHoldsItsPage() {
        val sheet = startSheet()
        assertTrue(texts(sheet.window!!.decorView).containsAll(listOf("1/3", "Do you like the app?")))

        tap(sheet, "Next")
        val texts = texts(sheet.window!!.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("1/3", "Choose an answer")))

        // answered, the page goes on: "no" matches only the "filled" rule, which leads to the second page
        tap(sheet, "No", onParent = true)
        tap(sheet, "Next")
        assertTrue(texts(sheet.window!!.decorView).containsAll(listOf("2/3", "What should we change?")))
        assertTrue(queued(RequestType.POST_ANSWERS).isEmpty())
    }

    @Test
    @Config(instrumentedPackages = ["xyz.ixrenia.screenshot.transition"])
    fun aMatchingContainRuleGoesBeforeAFilledOneAndTheLastPageClosesByItself() {
        val sheet = startSheet()
        tap(sheet, "Yes", onParent = true)
        tap(sheet, "Next")
        assertTrue(texts(sheet.window!!.decorView).containsAll(listOf("3/3", "Thank you!")))

        // autoclose: 1 s after the last page opened, the sheet closes and the answers of pages 1 and 3 are queued
        val deadline = System.currentTimeMillis() + 5_000
        while (sheet.isShowing && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(!sheet.isShowing)
        val answers = queued(RequestType.POST_ANSWERS).single()
        assertTrue(answers, answers.contains("\"pageId\":\"p1\"") && answers.contains("\"pageId\":\"p3\"") && !answers.contains("\"pageId\":\"p2\""))
        assertEquals(listOf("11"), queued(RequestType.POST_VISITS))
    }

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() && view.isShown })

    private fun find(view: View, test: (View) -> Boolean): View? =
        if (test(view)) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), test) } }
}
