package campaigns

import com.google.gson.JsonArray
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import host.shownTexts
import backend.CampaignFixture

/**
 * The app's campaign controller, as the application's component builds it, runs the feedback SDK: a campaign that
 * the feedback service (the backend stand-in) holds for the event "appOpen" shows its form when the app comes back
 * from the background, and its visit reaches the service.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the app's start sets up SDKs once per sandbox (DatingAppStartTest starts it too).
@Config(instrumentedPackages = ["campaigns"])
class AppOpenCampaignTest : CampaignFixture() {
    private val campaigns = """
        [{"campaignId": 9, "projectId": 4, "type": "101", "targeting": [{"type": "TRIGGER", "value": "appOpen"}],
          "pages": [{"id": "p1", "type": "2", "fields": [{"id": "f1", "type": "header", "value": "Glad to see you back"}],
            "buttons": [{"id": "b1", "type": "button", "text": "Send"}]}]}]
    """

    @Test
    fun theAppOpenCampaignShowsWhenTheAppComesBack() {
        backend.store.feedbackCampaigns[app.packageName] = JsonParser.parseString(campaigns) as JsonArray
        val activity = startApp()
        idleUntil { "appOpen" in loaded }
        assertTrue("appOpen" in loaded)

        comeBack(activity)

        val form = ShadowDialog.getLatestDialog()
        assertTrue(form.isShowing)
        assertTrue(shownTexts(form.window!!.decorView).containsAll(listOf("Glad to see you back", "Send")))
        idleUntil { backend.store.feedbackVisits.isNotEmpty() }
        assertEquals("9", backend.store.feedbackVisits.single().get("campaignId").asString)
    }
}
