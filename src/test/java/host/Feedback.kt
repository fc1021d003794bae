package host

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.ixrenia.sdk.api.network.entities.GetCampaignsResponse
import ru.ixrenia.sdk.api.network.entities.RequestType
import xyz.ixrenia.screenshot.IxreNiaImpl
import xyz.ixrenia.screenshot.SdkComponentHolder

/** A campaign's design as the feedback service sends it. */
const val DESIGN = """"design": {"mainColor": "#FF3366FF", "bgColor": "#FFFFFFFF", "iconColor": "#FF999999",
                     "controlIconColor": "#FFFFFFFF", "controlBgColorActive": "#FFEEEEEE", "inputBgColor": "#FFFFFFFF",
                     "inputBorderColor": "#FFCCCCCC", "text01Color": "#FF000000", "text02Color": "#FF444444",
                     "text03Color": "#FF888888", "errorColorPrimary": "#FFFF0000", "errorColorSecondary": "#FFFF8888",
                     "btnTextColor": "#FFFFFFFF", "btnBgColor": "#FF3366FF", "btnBgColorActive": "#FF2255EE",
                     "formBorderRadius": "8", "btnBorderRadius": "8"}"""

/** The service's answer: a campaign of one screenshot field. */
const val SCREENSHOT_CAMPAIGN = """
    {"data": [{
      "campaignId": 8, "projectId": 3, "type": "101",
      "targeting": [{"type": "TRIGGER", "value": "appOpen"}],
      $DESIGN,
      "pages": [{"id": "p1", "type": "2",
        "fields": [{"id": "f1", "type": "screenshot", "value": "Show us the problem",
                    "buttons": {"create": "Take a screenshot", "upload": "From the gallery"}}],
        "buttons": [{"id": "b1", "type": "button", "text": "Send"}]}]
    }]}
"""

/**
 * The feedback SDK on the app, over an activity, with the first of [campaigns] (the service's answer) kept for the
 * trigger "appOpen", as the sync manager keeps it; the trigger is started, which opens the campaign's form.
 */
fun startCampaign(campaigns: String): IxreNiaImpl {
    val sdk = IxreNiaImpl(RuntimeEnvironment.getApplication(), "app-id", null, null)
    val activityController = Robolectric.buildActivity(AppCompatActivity::class.java)
    activityController.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
    activityController.setup()
    val response = SdkComponentHolder.getSdkComponent().gson().fromJson(campaigns, GetCampaignsResponse::class.java)
    (sdk.loadedCampaigns as MutableMap)["appOpen"] = response.data[0]
    sdk.startCampaign("appOpen")
    shadowOf(Looper.getMainLooper()).idle()
    return sdk
}

/** The requests that the SDK has queued for the service: their types and payloads. */
fun queued(): List<Pair<RequestType, String>> =
    SdkComponentHolder.getSdkComponent().cacheProvider.get().readableDatabase
        .rawQuery("SELECT REQUEST_TYPE, REQUEST_PAYLOAD FROM REQUEST_CACHE", null).use { c ->
            generateSequence { if (c.moveToNext()) RequestType.values()[c.getInt(0)] to c.getString(1) else null }.toList()
        }
