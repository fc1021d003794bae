package xyz.ixrenia.screenshot

import android.app.Application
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
import android.os.Looper
import ru.ixrenia.sdk.api.network.entities.RequestType
import host.shownTexts
import host.findView
import host.startCampaign
import host.queued
import host.DESIGN
import host.fingerTap

/**
 * A campaign that the service sent is shown as a form when its event starts, its rules show a field on an
 * answer, and its answers are queued.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CampaignFormTest {

    private lateinit var sdk: IxreNiaImpl

    private val campaigns = """
        {"data": [{
          "campaignId": 7, "projectId": 3, "type": "101",
          "targeting": [{"type": "TRIGGER", "value": "appOpen"}],
          $DESIGN,
          "pages": [{"id": "p1", "type": "2",
            "fields": [
              {"id": "f1", "type": "header", "value": "Tell us about the app"},
              {"id": "f2", "type": "radiobuttons", "value": "Do you like it?", "required": true,
               "options": [{"id": "yes", "value": "Yes"}, {"id": "no", "value": "No"}]},
              {"id": "f3", "type": "comment", "value": "What do you like most?"}],
            "buttons": [{"id": "b1", "type": "button", "text": "Send"}]}],
          "transforms": [{"id": "t1", "from": {"page": "p1", "field": "f2"},
            "to": {"action": "show", "type": "field", "value": "f3"}, "condition": {"rule": "equal", "value": ["yes"]}}]
        }]}
    """

    @After
    fun stopSync() {
        sdk.networkManager.disposables.dispose()
    }

    @Test
    fun campaignFormIsShownAndItsAnswersAreQueued() {
        sdk = startCampaign(campaigns)

        val form = ShadowDialog.getLatestDialog()
        assertTrue(form.isShowing)
        val texts = shownTexts(form.window!!.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Tell us about the app", "Do you like it?", "Yes", "No", "Send", "1/1")))
        // The comment is the target of a rule on the answer "yes", so it waits for that answer.
        assertTrue(texts.toString(), "What do you like most?" !in texts)

        findView(form.window!!.decorView) { it is TextView && it.text == "Yes" }!!.let { (it.parent as View).performClick() }
        assertTrue("What do you like most?" in shownTexts(form.window!!.decorView))
        findView(form.window!!.decorView) { it is TextView && it.text == "Send" }!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(!form.isShowing)
        val queued = queued()
        assertEquals(listOf("7"), queued.filter { it.first == RequestType.POST_VISITS }.map { it.second })
        val answers = queued.single { it.first == RequestType.POST_ANSWERS }.second
        assertTrue(answers, answers.contains("\"fieldId\":\"f2\"") && answers.contains("\"value\":\"yes\""))
    }

    /**
     * Send before the required answer shows its error; the answer then given can still be changed with a finger, and the
     * one shown chosen is the one sent (an answer changed to the next option), the rule on "yes" letting its field go.
     */
    @Test
    // a sandbox of its own: the SDK's holders are process-wide
    @Config(instrumentedPackages = ["xyz.ixrenia.screenshot.radio2"])
    fun anAnswerGivenAfterTheRequiredErrorCanStillBeChanged() {
        sdk = startCampaign(campaigns)
        val form = ShadowDialog.getLatestDialog()
        // a finger's tap in the form's scrolling page clicks through a posted message
        fun tap(text: String) = fingerTap(findView(form.window!!.decorView) { it is TextView && it.text == text }!!.parent as View).also { shadowOf(Looper.getMainLooper()).idle() }
        val send = findView(form.window!!.decorView) { it is TextView && it.text == "Send" }!!

        send.performClick()
        assertTrue(form.isShowing)
        tap("Yes")
        tap("No")
        assertTrue("What do you like most?" !in shownTexts(form.window!!.decorView))
        send.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val answers = queued().single { it.first == RequestType.POST_ANSWERS }.second
        assertTrue(answers, answers.contains("\"value\":\"no\"") && !answers.contains("\"value\":\"yes\""))
    }
}
