package app.ixrenia

import campaign.CampaignController

/**
 * What the feedback campaigns give the features that depend on them: the controller that starts
 * and stops a campaign (the review feed's component reads it through `getCampaignController()`).
 */
interface IxreNiaApi {
    val campaignController: CampaignController
}
