/*
 * Hands Dagger the StateStore returned by getDefaultAnalytics of the stored
 * SharedAnalyticsProvider, asking it again on each get, with no instance kept here.
 */
package app.profile.shared;

import dagger.internal.Factory;
import matrix.StateStore;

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
