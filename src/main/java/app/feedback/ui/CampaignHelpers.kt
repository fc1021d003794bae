package app.feedback.ui

import ru.ixrenia.sdk.api.network.entities.Campaign
import ru.ixrenia.sdk.api.network.entities.CampaignPagesResult
import ru.ixrenia.sdk.api.network.entities.Design

internal fun createPageList(currentCampaign: Campaign): CampaignPageList {
    // The list is built from the campaign's pages only. The design is read separately through
    // getDesign.
    return CampaignPageList(currentCampaign.pages.toTypedArray())
}


fun createDisposables() = io.reactivex.rxjava3.disposables.CompositeDisposable()

fun createTracker() = ActivityHolder()

/**
 * A new result object is created on each call and wraps the given campaign.
 */
fun createCampaignPagesResult(currentCampaign: Campaign) = CampaignPagesResult(currentCampaign)

fun getDesign(currentCampaign: Campaign): Design {
    return currentCampaign.design
}
