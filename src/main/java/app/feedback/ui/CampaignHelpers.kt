/*
 * Static factories that build campaign-scoped objects from a Campaign: its page list, design and
 * pages result. createDisposables and createTracker return a fresh CompositeDisposable and
 * ActivityHolder on each call.
 */
package app.feedback.ui

import ru.ixrenia.sdk.api.network.entities.Campaign
import ru.ixrenia.sdk.api.network.entities.CampaignPagesResult
import ru.ixrenia.sdk.api.network.entities.Design

/**
 * The campaign scope's module: the component creates one and its providers call these.
 */
internal class CampaignHelpers {
    companion object {
        @JvmStatic
        fun createPageList(currentCampaign: Campaign): CampaignPageList {
            // toTypedArray copies the list, so later additions to or removals from pages do not
            // reach this CampaignPageList.
            return CampaignPageList(currentCampaign.pages.toTypedArray())
        }


        @JvmStatic
        fun createDisposables() = io.reactivex.rxjava3.disposables.CompositeDisposable()

        @JvmStatic
        fun createTracker() = ActivityHolder()

        @JvmStatic
        fun getPagesResult(currentCampaign: Campaign) = CampaignPagesResult(currentCampaign)

        @JvmStatic
        fun getDesign(currentCampaign: Campaign): Design {
            return currentCampaign.design
        }
    }
}
