/*
 * Gives empty default bodies to the UXFbOnEventsListener callbacks declared here. An implementer
 * overrides just the ones it needs, as IxreNiaController does with uxFbOnReady alone.
 */
package app.feedback

import ru.ixrenia.pub.sdk.UXFbOnEventsListener

interface IxreNiaEventsListener: UXFbOnEventsListener {
    override fun uxFbOnReady() {}
    override fun uxFbNoCampaignToStart(eventName: String) {}
    override fun uxFbOnStartCampaign(
        campaignId: Int,
        eventName: String
    ) {
    }

    /**
     * fieldValues maps each field key to an array of its string values.
     */
    override fun uxFbOnFieldsEvent(
        campaignId: Int,
        eventName: String,
        fieldValues: MutableMap<String, Array<String>>
    ) {
    }

    override fun uxFbOnTerminateCampaign(
        campaignId: Int,
        eventName: String,
        reason: Int,
        finishStatus: Int
    ) {
    }

    override fun uxFbOnFinishCampaign(
        campaignId: Int,
        eventName: String
    ) {
    }

}
