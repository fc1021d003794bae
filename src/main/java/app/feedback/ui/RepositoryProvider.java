package app.feedback.ui;

import ne.d_2;
import ne.f_2;

/**
 * Provider of ActivityHolder created by CampaignHelpers.createTracker.
 */
public final class RepositoryProvider implements d_2<ActivityHolder> {
  public final CampaignHelpers module;

  public RepositoryProvider(CampaignHelpers module) {
    this.module = module;
  }

  public static RepositoryProvider create(CampaignHelpers module) {
    return new RepositoryProvider(module);
  }

  @Override
  public ActivityHolder get() {
    // Each get calls the static helper; the module is unused.
    return f_2.e(CampaignHelpers.createTracker());
  }
}
