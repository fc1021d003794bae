package app.feedback.ui

import me.InstanceProvider
import ru.ixrenia.sdk.api.network.entities.Campaign
import ru.ixrenia.sdk.api.network.entities.CampaignType

fun selectDialog(
    currentCampaign: Campaign,
    popupDialogWrapper: InstanceProvider<BaseFormDialog>,
    bottomSheetDialogWrapper: InstanceProvider<BaseFormDialog>,
): BaseFormDialog =
    when (currentCampaign.type) {
        CampaignType.POPUP -> popupDialogWrapper.get()
        CampaignType.BOTTOM_SHEET -> bottomSheetDialogWrapper.get()
    }
