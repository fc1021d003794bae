/*
 * Reports campaign lifecycle to the logger, an optional external listener and the request queue in
 * CampaignSyncManager. Start logs, notifies the listener, queues a visit and may drop a
 * single-visit campaign from loadedCampaigns. Page callbacks collect field answers when settings
 * enable it. onPagesLoaded sends screenshots, reports finish or termination, reports and empties
 * the collected fields, queues the answers and signals completion. Each listener call is wrapped,
 * so an exception thrown by outside code cannot stop the rest of the reporting.
 */
package app.feedback.ui

import javax.inject.Inject
import ru.ixrenia.sdk.api.network.entities.Campaign
import ru.ixrenia.sdk.api.network.entities.CampaignPagesResult
import ru.ixrenia.sdk.api.network.entities.RequestType
import xyz.ixrenia.screenshot.LogEvent

class CampaignEventReporter : CampaignListener {

    @Inject
    lateinit var sdkProperties: FeedbackProperties
    @Inject
    lateinit var sdkSettings: SettingsStore
    @Inject
    lateinit var loadedCampaigns: MutableMap<String, Campaign>
    @Inject
    lateinit var campaignFinishListener: CompletionCallback
    @Inject
    lateinit var externalListenerHelper: ListenerHelper
    @Inject
    lateinit var logEvent: FeedbackLogger
    @Inject
    lateinit var networkManager: CampaignSyncManager

    /**
     * Answers keyed by field id, kept across page callbacks until onPagesLoaded reports and clears
     * them; a repeated field id keeps only the latest values.
     */
    private val collectedFields: MutableMap<String, Array<String>> = mutableMapOf()


    override fun onCampaignReady(campaign: Campaign) {
        logEvent.logEventWithParams(LogEvent.CAMPAIGN_STARTED, "${campaign.targeting[0].value} (id = ${campaign.campaignId})")
        try {
            externalListenerHelper.getListener()
                ?.uxFbOnStartCampaign(campaign.campaignId, campaign.targeting[0].value)
        }
        catch (_: Exception) {}
        networkManager.enqueue(RequestType.POST_VISITS, campaign.campaignId)
        // Only an explicit false removes the campaign; no targeting entry, or a multi-visit one,
        // leaves it loaded. The key is the first targeting value, the same one reported to the
        // listener.
        if (campaign.targeting.firstOrNull()?.isMultiVisited == false)
            loadedCampaigns.remove(campaign.targeting[0].value)

    }
    override fun onCampaignPage(campaign: Campaign, baseField: FieldComponent) {
        if (sdkSettings.fieldsEventEnabled)
            collectedFields[baseField.field.id] = baseField.getStringValues()
    }

    override fun onPagesLoaded(pagesResult: CampaignPagesResult, campaign: Campaign, finished: Boolean) {
        pagesResult.properties = sdkProperties.pagesByCampaign()

        pagesResult.getScreenshots().forEach {
            networkManager.enqueue(RequestType.POST_SCREENSHOT, it)
        }
        if (!finished) {
            try {
                externalListenerHelper.getListener()?.uxFbOnTerminateCampaign(campaign.campaignId, campaign.targeting[0].value, pagesResult.pages.size, campaign.pages.size)
            }
            catch (_: Exception) {}
            logEvent.logEventWithParams(LogEvent.CAMPAIGN_TERMINATED, "(id = ${pagesResult.campaignId})", pagesResult.pages.size.toString(), campaign.pages.size.toString())
        }
        else {
            try {
                externalListenerHelper.getListener()?.uxFbOnFinishCampaign(campaign.campaignId, campaign.targeting[0].value)
            }
            catch (_: Exception) {}
            logEvent.logEventWithParams(LogEvent.CAMPAIGN_FINISH, "(id = ${pagesResult.campaignId})")
        }
        if (collectedFields.isNotEmpty()) {

            // The comma join is only for the log text; the listener receives the raw arrays.
            val answersToList = collectedFields.mapValues { it.value.joinToString(",") }
            logEvent.logEventWithParams(LogEvent.EVENT_FIELDS, campaign.campaignId.toString(), answersToList.toString())
            try {
                externalListenerHelper.getListener()?.uxFbOnFieldsEvent(campaign.campaignId, campaign.targeting[0].value, collectedFields)
            }
            catch (_: Exception) {}
            collectedFields.clear()
        }
        networkManager.enqueue(RequestType.POST_ANSWERS, pagesResult)
        campaignFinishListener.onComplete()
    }
}
