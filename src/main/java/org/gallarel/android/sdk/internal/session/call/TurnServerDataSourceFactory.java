/*
 * Builds a new TurnServerDataSource around a GetTurnServerTask on each get(). The provider is
 * typed as GetTurnServerTask rather than DefaultGetTurnServerTask, so the task implementation used
 * depends on how that type is bound.
 */
package org.gallarel.android.sdk.internal.session.call;

import dagger.internal.Factory;

public final class TurnServerDataSourceFactory implements Factory<TurnServerDataSource> {
  private final javax.inject.Provider<GetTurnServerTask> getTurnServerTaskProvider;

  public TurnServerDataSourceFactory(javax.inject.Provider<GetTurnServerTask> getTurnServerTaskProvider) {
    this.getTurnServerTaskProvider = getTurnServerTaskProvider;
  }

  public static TurnServerDataSourceFactory create(
      javax.inject.Provider<GetTurnServerTask> getTurnServerTaskProvider) {
    return new TurnServerDataSourceFactory(getTurnServerTaskProvider);
  }

  public static TurnServerDataSource provideTurnServerDataSource(GetTurnServerTask getTurnServerTask) {
    return new TurnServerDataSource(getTurnServerTask);
  }

  @Override
  public TurnServerDataSource get() {
    return provideTurnServerDataSource(getTurnServerTaskProvider.get());
  }
}
