/*
 * Supplies the Design of the current campaign to Dagger by passing the Campaign from
 * campaignProvider to the static CampaignHelpers.getDesign.
 */
package app.feedback.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.ixrenia.sdk.api.network.entities.Campaign;
import ru.ixrenia.sdk.api.network.entities.Design;

public final class DesignProvider implements Factory<Design> {
  public final CampaignHelpers module;

  public final javax.inject.Provider<Campaign> campaignProvider;

  public DesignProvider(CampaignHelpers module, javax.inject.Provider<Campaign> campaignProvider) {
    this.module = module;
    this.campaignProvider = campaignProvider;
  }

  public static DesignProvider create(CampaignHelpers module,
      javax.inject.Provider<Campaign> campaignProvider) {
    return new DesignProvider(module, campaignProvider);
  }

  @Override
  public Design get() {
    // The campaign is fetched at call time. A null design from getDesign makes
    // checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(CampaignHelpers.getDesign(campaignProvider.get()));
  }
}
