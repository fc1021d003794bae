package campaigns

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.feedback.ui.SlideInSheetDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import host.shownTexts
import host.findView
import backend.CampaignFixture

/**
 * The feedback service's next campaign for "appOpen", a bottom sheet (type "102"): once the popup campaign has been
 * answered (its single visit spent), the SDK asks the service again, and the app's next return opens the sheet.
 */
@RunWith(RobolectricTestRunner::class)
// A sandbox of its own: the SDK's holders are process-wide (AppOpenCampaignTest starts the SDK too).
@Config(instrumentedPackages = ["campaigns.sheet"])
class BottomSheetCampaignTest : CampaignFixture() {
    @Test
    fun theNextCampaignOpensAsABottomSheet() {
        backend.store.addAppOpenCampaign(app.packageName)
        backend.store.addBottomSheetCampaign(app.packageName, backend.url)
        val activity = startApp()
        idleUntil { loaded["appOpen"]?.campaignId == 9 }

        comeBack(activity)
        val popup = ShadowDialog.getLatestDialog()
        findView(popup.window!!.decorView) { it is TextView && it.text == "Yes" }!!.let { (it.parent as View).performClick() }
        findView(popup.window!!.decorView) { it is TextView && it.text == "Send" }!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the popup's visit spent it: the service now serves the sheet for the same event
        idleUntil { loaded["appOpen"]?.campaignId == 10 }

        comeBack(activity)
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet is SlideInSheetDialog && sheet.isShowing)
        val texts = shownTexts(sheet.window!!.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("1/3", "A few questions", "Would you recommend the app to a friend?", "Next")))
        idleUntil { backend.store.feedbackVisits.any { it.get("campaignId").asInt == 10 } }
        assertEquals(listOf(9, 10), backend.store.feedbackVisits.map { it.get("campaignId").asInt })
    }
}
