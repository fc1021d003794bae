/*
 * Drives a three-page bottom-sheet campaign through its page transition rules. The first page has
 * a required radio field with two rules: "filled" leads to p2, and "contain yes" leads to p3;
 * autoclose is 1. startSheet starts the campaign and returns the latest dialog, and tap clicks a
 * visible text or its parent and then drains the main looper. queued narrows the SDK's queued
 * requests to one type. One test checks the required answer and the filled path; the other checks
 * the contain path, the automatic close and what is queued.
 */
package xyz.ixrenia.screenshot

import android.app.Application
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.TextView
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
import host.DESIGN

/**
 * The page flow of a bottom-sheet campaign of three pages: a required answer holds its page, the transition rules
 * pick the next page (a matching "contain" rule before a "filled" one), and the last page closes by itself.
 * Each test has a sandbox of its own: the SDK's holders are process-wide.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PageFlowRulesTest {

    /**
     * Set by startSheet; the after hook disposes its network subscriptions so syncing stops
     * between tests.
     */
    private lateinit var sdk: IxreNiaImpl

    private val campaigns = """
        {"data": [{
          "campaignId": 11, "projectId": 3, "type": "102", "autoclose": 1,
          "targeting": [{"type": "TRIGGER", "value": "appOpen"}],
          $DESIGN,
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
        sdk = startCampaign(campaigns)
        return ShadowDialog.getLatestDialog()
    }

    private fun tap(sheet: Dialog, text: String, onParent: Boolean = false) {
        // Filtering on isShown keeps a hidden view with the same text, such as another page's
        // Next, from being picked.
        val view = findView(sheet.window!!.decorView) { it is TextView && it.text == text && it.isShown }!!
        (if (onParent) view.parent as View else view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Keeps the payloads, the second value of each pair, of the requests of one type.
     */
    private fun queued(type: RequestType): List<String> = host.queued().filter { it.first == type }.map { it.second }

    @Test
    @Config(instrumentedPackages = ["xyz.ixrenia.screenshot.required"])
    fun aRequiredAnswerHoldsItsPage() {
        val sheet = startSheet()
        assertTrue(shownTexts(sheet.window!!.decorView).containsAll(listOf("1/3", "Do you like the app?")))

        tap(sheet, "Next")
        val texts = shownTexts(sheet.window!!.decorView)
        // After Next with no answer, the counter still shows 1/3 and the field's warning appears.
        assertTrue(texts.toString(), texts.containsAll(listOf("1/3", "Choose an answer")))

        // answered, the page goes on: "no" matches only the "filled" rule, which leads to the second page
        tap(sheet, "No", onParent = true)
        tap(sheet, "Next")
        assertTrue(shownTexts(sheet.window!!.decorView).containsAll(listOf("2/3", "What should we change?")))
        // Moving to page two queues no answers yet.
        assertTrue(queued(RequestType.POST_ANSWERS).isEmpty())
    }

    @Test
    @Config(instrumentedPackages = ["xyz.ixrenia.screenshot.transition"])
    fun aMatchingContainRuleGoesBeforeAFilledOneAndTheLastPageClosesByItself() {
        val sheet = startSheet()
        tap(sheet, "Yes", onParent = true)
        tap(sheet, "Next")
        // "Yes" fills the field too, so both rules match; landing on 3/3 shows that the contain
        // rule is the one taken.
        assertTrue(shownTexts(sheet.window!!.decorView).containsAll(listOf("3/3", "Thank you!")))

        // autoclose: 1 s after the last page opened, the sheet closes and the answers of pages 1 and 3 are queued
        val deadline = System.currentTimeMillis() + 20_000
        // Sleeps 100 ms and advances the looper 100 ms per turn until the sheet closes, for at
        // most 20 s of real time.
        while (sheet.isShowing && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertTrue(!sheet.isShowing)
        val answers = queued(RequestType.POST_ANSWERS).single()
        // Page two was skipped, so the one answers payload covers only p1 and p3.
        assertTrue(answers, answers.contains("\"pageId\":\"p1\"") && answers.contains("\"pageId\":\"p3\"") && !answers.contains("\"pageId\":\"p2\""))
        // One visit is queued, for campaign 11.
        assertEquals(listOf("11"), queued(RequestType.POST_VISITS))
    }
}
