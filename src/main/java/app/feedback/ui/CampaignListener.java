/*
 * Callback interface for campaign events: a campaign becomes ready, its pages load together with
 * an isNewContent flag, or a campaign page arrives paired with a FieldComponent.
 */
package app.feedback.ui;

import org.jetbrains.annotations.NotNull;

import ru.ixrenia.sdk.api.network.entities.Campaign;
import ru.ixrenia.sdk.api.network.entities.CampaignPagesResult;

public interface CampaignListener {
    void onCampaignReady(@NotNull Campaign campaign);
    void onPagesLoaded(@NotNull CampaignPagesResult campaignPagesResult, @NotNull Campaign campaign, boolean isNewContent);
    void onCampaignPage(@NotNull Campaign campaign, @NotNull FieldComponent dialog);
}
