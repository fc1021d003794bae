/*
 * Supplies a CampaignPageList by passing the campaign from campaignProvider to the module's
 * createPageList, resolving the campaign again on each get call.
 */
package app.feedback.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import ru.ixrenia.sdk.api.network.entities.Campaign;

public final class CampaignInjectorFactory implements Factory<CampaignPageList> {
  public final CampaignHelpers module;

  public final Provider<Campaign> campaignProvider;

  public CampaignInjectorFactory(CampaignHelpers module, Factory<Campaign> campaignProvider) {
    this.module = module;
    this.campaignProvider = campaignProvider;
  }

  @Override
  public CampaignPageList get() {
    // checkNotNullFromProvides throws NullPointerException when createPageList returns null, so
    // callers never receive a null list.
    return Preconditions.checkNotNullFromProvides(
        module.createPageList(campaignProvider.get()));
  }

  public static CampaignInjectorFactory create(
      CampaignHelpers module, Factory<Campaign> campaignProvider) {
    return new CampaignInjectorFactory(module, campaignProvider);
  }
}
