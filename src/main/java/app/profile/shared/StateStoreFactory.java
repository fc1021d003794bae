package app.profile.shared;

import matrix.StateStore;
import ne.Factory;

public final class StateStoreFactory implements Factory<StateStore> {
  private final SharedAnalyticsProvider module;

  public StateStoreFactory(SharedAnalyticsProvider module) {
    this.module = module;
  }

  public static StateStoreFactory create(SharedAnalyticsProvider module) {
    return new StateStoreFactory(module);
  }

  @Override
  public StateStore get() {
    return module.getDefaultAnalytics();
  }
}
