/*
 * Supplies the CampaignPagesResult for a campaign to Dagger. Each get takes the Campaign from
 * campaignProvider and passes it to the static CampaignHelpers.getPagesResult.
 */
package app.feedback.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.ixrenia.sdk.api.network.entities.Campaign;
import ru.ixrenia.sdk.api.network.entities.CampaignPagesResult;

public final class CampaignPagesProvider implements Factory<CampaignPagesResult> {
  public final CampaignHelpers module;

  public final javax.inject.Provider<Campaign> campaignProvider;

  public CampaignPagesProvider(CampaignHelpers module, javax.inject.Provider<Campaign> campaignProvider) {
    this.module = module;
    this.campaignProvider = campaignProvider;
  }

  public static CampaignPagesProvider create(CampaignHelpers module,
      javax.inject.Provider<Campaign> campaignProvider) {
    return new CampaignPagesProvider(module, campaignProvider);
  }

  @Override
  public CampaignPagesResult get() {
    // The campaign is read at call time, so the result follows whichever Campaign the binding
    // holds then. checkNotNullFromProvides throws if getPagesResult returns null.
    return Preconditions.checkNotNullFromProvides(CampaignHelpers.getPagesResult(campaignProvider.get()));
  }
}
