package app.feedback.ui;

import ne.d_2;
import ne.f_2;
import ru.ixrenia.sdk.api.network.entities.Campaign;
import ru.ixrenia.sdk.api.network.entities.Design;

/**
 * Provider of the Design read from the Campaign supplied by campaignProvider.
 */
public final class DesignProvider implements d_2<Design> {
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
    // A Campaign is fetched and its design recomputed on every get.
    return f_2.e(CampaignHelpers.getDesign(campaignProvider.get()));
  }
}
