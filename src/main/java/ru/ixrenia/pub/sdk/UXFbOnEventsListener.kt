package ru.ixrenia.pub.sdk

/**
 * Callbacks through which the feedback SDK tells the host app what its campaigns do.
 */
interface UXFbOnEventsListener {
    fun uxFbOnReady()

    fun uxFbNoCampaignToStart(eventName: String)

    fun uxFbOnStartCampaign(campaignId: Int, eventName: String)

    fun uxFbOnFieldsEvent(campaignId: Int, eventName: String, fieldValues: MutableMap<String, Array<String>>)

    fun uxFbOnTerminateCampaign(campaignId: Int, eventName: String, reason: Int, finishStatus: Int)

    fun uxFbOnFinishCampaign(campaignId: Int, eventName: String)
}
