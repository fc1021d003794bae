/*
 * Supplies an ActivityHolder to Dagger through the static CampaignHelpers.createTracker.
 */
package app.feedback.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryProvider implements Factory<ActivityHolder> {
  public final CampaignHelpers module;

  public RepositoryProvider(CampaignHelpers module) {
    this.module = module;
  }

  public static RepositoryProvider create(CampaignHelpers module) {
    return new RepositoryProvider(module);
  }

  @Override
  public ActivityHolder get() {
    // The call takes no inputs. A null from createTracker makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(CampaignHelpers.createTracker());
  }
}
