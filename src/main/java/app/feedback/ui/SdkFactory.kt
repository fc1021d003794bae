/*
 * Builds the SDK's shared collaborators, mostly through static companion methods. newCampaignMap
 * gives an insertion-ordered map of campaigns. createPageManager hands the campaign map it
 * receives to a CampaignSyncManager along with the network client, database, settings, logger and
 * listener helper. createGson builds a Gson that knows the SDK's custom value and result types.
 */
package app.feedback.ui

import android.app.Application
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.joda.time.DateTime
import ru.ixrenia.sdk.api.network.entities.BaseResult
import ru.ixrenia.sdk.api.network.entities.Campaign
import ru.ixrenia.sdk.api.network.entities.ColorType
import ru.ixrenia.sdk.api.network.entities.DimenType
import ru.ixrenia.sdk.api.network.entities.LoadImage
import xyz.ixrenia.screenshot.CampaignApiClient
import xyz.ixrenia.screenshot.ColorTypeAdapter
import xyz.ixrenia.screenshot.DateTimeAdapter
import xyz.ixrenia.screenshot.DimenTypeAdapter
import xyz.ixrenia.screenshot.FieldResultDeserializer
import xyz.ixrenia.screenshot.LoadImageAdapter
import xyz.ixrenia.screenshot.SdkPreferences

class SdkFactory {

    /**
     * LinkedHashMap keeps iteration in insertion order.
     */
    fun newCampaignMap(): LinkedHashMap<String, Campaign> = LinkedHashMap()

    companion object {
    // @JvmStatic lets Java callers use SdkFactory.createExternalListenerHelper() without going
    // through Companion.
    @JvmStatic
    fun createExternalListenerHelper(): ListenerHelper = ListenerHelper()

    @JvmStatic
    fun createWidgetManager(application: Application, sdkSettings: SettingsStore): SdkPreferences {
        // Builds an SdkPreferences from the application and settings store.
        return SdkPreferences(application, sdkSettings)
    }

    @JvmStatic
    fun createPageManager(
        networkApi: CampaignApiClient,
        appId: String,
        logEvent: FeedbackLogger,
        settings: SettingsStore,
        dbApi: QueueDb,
        externalListenerHelper: ListenerHelper,
        campaigns: MutableMap<String, Campaign>,
    ): CampaignSyncManager {
        // Passes its arguments straight through in the same order to CampaignSyncManager.
        return CampaignSyncManager(
            networkApi,
            appId,
            logEvent,
            settings,
            dbApi,
            externalListenerHelper,
            campaigns,
        )
    }

    @JvmStatic
    fun createGson(): Gson {
        // Each call builds a new Gson. registerTypeAdapter binds to the exact class, so BaseResult
        // fields are read through FieldResultDeserializer, while subclasses of the listed types
        // are not covered.
        return GsonBuilder()
            .registerTypeAdapter(ColorType::class.java, ColorTypeAdapter())
            .registerTypeAdapter(DimenType::class.java, DimenTypeAdapter())
            .registerTypeAdapter(LoadImage::class.java, LoadImageAdapter())
            .registerTypeAdapter(DateTime::class.java, DateTimeAdapter())
            .registerTypeAdapter(BaseResult::class.java, FieldResultDeserializer())
            .create()
    }
    }
}
