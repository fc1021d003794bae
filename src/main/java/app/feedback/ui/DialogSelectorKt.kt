package app.feedback.ui

import dagger.Lazy
import ru.ixrenia.sdk.api.network.entities.Campaign
import ru.ixrenia.sdk.api.network.entities.CampaignType

/** The page scope's module: picks the campaign's form window by its type. */
class DialogSelectorKt {
    fun selectDialog(
        currentCampaign: Campaign,
        popupDialogWrapper: Lazy<out BaseFormDialog>,
        bottomSheetDialogWrapper: Lazy<out BaseFormDialog>,
    ): BaseFormDialog =
        when (currentCampaign.type) {
            CampaignType.POPUP -> popupDialogWrapper.get()
            CampaignType.BOTTOM_SHEET -> bottomSheetDialogWrapper.get()
        }
}
