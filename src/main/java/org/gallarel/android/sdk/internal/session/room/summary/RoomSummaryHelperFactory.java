/*
 * Dagger factory that builds a RoomSummaryHelper from a single SettingsRepository provider, which
 * it resolves again on each get() call.
 */
package org.gallarel.android.sdk.internal.session.room.summary;

import dagger.internal.Factory;
import javax.inject.Provider;
import settings.SettingsRepository;

public final class RoomSummaryHelperFactory implements Factory<RoomSummaryHelper> {
  private final Provider<SettingsRepository> helperProvider;

  public RoomSummaryHelperFactory(Provider<SettingsRepository> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static RoomSummaryHelperFactory create(Provider<SettingsRepository> helperProvider) {
    return new RoomSummaryHelperFactory(helperProvider);
  }

  public static RoomSummaryHelper newInstance(SettingsRepository helper) {
    return new RoomSummaryHelper(helper);
  }

  @Override
  public RoomSummaryHelper get() {
    // Every call returns a new RoomSummaryHelper wrapping whatever SettingsRepository the provider
    // returns at that moment.
    return newInstance(helperProvider.get());
  }
}
