package campaign

/**
 * What the app asks of the feedback campaigns: who the user is, and starting or stopping a
 * campaign on an event.
 */
interface CampaignController {
    fun setUser(userId: String, email: String?)

    fun startCampaign(eventName: String)

    fun stopCampaign()
}
