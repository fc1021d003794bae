package xyz.ixrenia.screenshot

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import ru.ixrenia.sdk.api.network.entities.GetCampaignsResponse
import ru.ixrenia.sdk.api.network.entities.RequestType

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
          "design": {"mainColor": "#FF3366FF", "bgColor": "#FFFFFFFF", "iconColor": "#FF999999",
                     "controlIconColor": "#FFFFFFFF", "controlBgColorActive": "#FFEEEEEE", "inputBgColor": "#FFFFFFFF",
                     "inputBorderColor": "#FFCCCCCC", "text01Color": "#FF000000", "text02Color": "#FF444444",
                     "text03Color": "#FF888888", "errorColorPrimary": "#FFFF0000", "errorColorSecondary": "#FFFF8888",
                     "btnTextColor": "#FFFFFFFF", "btnBgColor": "#FF3366FF", "btnBgColorActive": "#FF2255EE",
                     "formBorderRadius": "8", "btnBorderRadius": "8"},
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
        val application = RuntimeEnvironment.getApplication()
        sdk = IxreNiaImpl(application, "app-id", null, null)
        val activityController = Robolectric.buildActivity(AppCompatActivity::class.java)
        activityController.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        activityController.setup()
        // What the sync manager keeps from the service's answer: the campaigns by their trigger.
        val response = SdkComponentHolder.getSdkComponent().gson().fromJson(campaigns, GetCampaignsResponse::class.java)
        (sdk.loadedCampaigns as MutableMap)["appOpen"] = response.data[0]

        sdk.startCampaign("appOpen")
        shadowOf(Looper.getMainLooper()).idle()

        val form = ShadowDialog.getLatestDialog()
        assertTrue(form.isShowing)
        val texts = texts(form.window!!.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Tell us about the app", "Do you like it?", "Yes", "No", "Send", "1/1")))
        // The comment is the target of a rule on the answer "yes", so it waits for that answer.
        assertTrue(texts.toString(), "What do you like most?" !in texts)

        find(form.window!!.decorView) { it is TextView && it.text == "Yes" }!!.let { (it.parent as View).performClick() }
        assertTrue("What do you like most?" in texts(form.window!!.decorView))
        find(form.window!!.decorView) { it is TextView && it.text == "Send" }!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(!form.isShowing)
        val queued = SdkComponentHolder.getSdkComponent().cacheProvider.get().readableDatabase
            .rawQuery("SELECT REQUEST_TYPE, REQUEST_PAYLOAD FROM REQUEST_CACHE", null).use { c ->
                generateSequence { if (c.moveToNext()) RequestType.values()[c.getInt(0)] to c.getString(1) else null }.toList()
            }
        assertEquals(listOf("7"), queued.filter { it.first == RequestType.POST_VISITS }.map { it.second })
        val answers = queued.single { it.first == RequestType.POST_ANSWERS }.second
        assertTrue(answers, answers.contains("\"fieldId\":\"f2\"") && answers.contains("\"value\":\"yes\""))
    }

    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() && view.isShown })

    private fun find(view: View, test: (View) -> Boolean): View? =
        if (test(view)) view
        else (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), test) } }
}
