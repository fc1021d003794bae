/*
 * Builds SyncThread objects for dependency injection by holding one javax.inject.Provider per
 * constructor argument and resolving them only when get() is called. The public constructor and
 * create produce equivalent factories. The static newInstance skips the providers entirely, so
 * callers that already hold the six dependencies can build a SyncThread directly. Each get() call
 * runs every provider and then newInstance, so it returns a new SyncThread each time; whether the
 * dependencies inside it are shared depends on the providers passed in.
 */
package org.gallarel.android.sdk.internal.session.sync.job;

import dagger.internal.Factory;
import javax.inject.Provider;
import settings.Settings;

import repository.SettingsRepository;

import org.gallarel.android.sdk.internal.network.NetworkConnectivity;
import org.gallarel.android.sdk.internal.session.call.ActiveCallHandler;
import org.gallarel.android.sdk.internal.session.sync.SyncTask;

public final class SyncThreadFactory implements Factory<SyncThread> {
  private final Provider<SyncTask> syncProvider;

  private final Provider<NetworkConnectivity> networkClientProvider;

  /**
   * Supplies the Clock that becomes the third SyncThread constructor argument.
   */
  private final Provider<org.gallarel.android.sdk.internal.util.Clock> utilsProvider;

  private final Provider<ActiveCallHandler> activeCallHandlerProvider;

  /**
   * Despite its name, this provider supplies the Settings value that becomes the fifth SyncThread
   * constructor argument.
   */
  private final Provider<Settings> dispatcherProvider;

  private final Provider<SettingsRepository> syncConfigProvider;

  public SyncThreadFactory(
      Provider<SyncTask> syncProvider,
      Provider<NetworkConnectivity> networkClientProvider,
      Provider<org.gallarel.android.sdk.internal.util.Clock> utilsProvider,
      Provider<ActiveCallHandler> activeCallHandlerProvider,
      Provider<Settings> dispatcherProvider,
      Provider<SettingsRepository> syncConfigProvider) {
    this.syncProvider = syncProvider;
    this.networkClientProvider = networkClientProvider;
    this.utilsProvider = utilsProvider;
    this.activeCallHandlerProvider = activeCallHandlerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.syncConfigProvider = syncConfigProvider;
  }

  public static SyncThreadFactory create(
      Provider<SyncTask> syncProvider,
      Provider<NetworkConnectivity> networkClientProvider,
      Provider<org.gallarel.android.sdk.internal.util.Clock> utilsProvider,
      Provider<ActiveCallHandler> activeCallHandlerProvider,
      Provider<Settings> dispatcherProvider,
      Provider<SettingsRepository> syncConfigProvider) {
    return new SyncThreadFactory(
        syncProvider,
        networkClientProvider,
        utilsProvider,
        activeCallHandlerProvider,
        dispatcherProvider,
        syncConfigProvider);
  }

  public static SyncThread newInstance(
      SyncTask syncTask,
      NetworkConnectivity networkClient,
      org.gallarel.android.sdk.internal.util.Clock clock,
      ActiveCallHandler activeCallHandler,
      Settings settings,
      SettingsRepository settingsRepository) {
    return new SyncThread(
        syncTask, networkClient, clock, activeCallHandler, settings, settingsRepository);
  }

  @Override
  public SyncThread get() {
    return newInstance(
        syncProvider.get(),
        networkClientProvider.get(),
        utilsProvider.get(),
        activeCallHandlerProvider.get(),
        dispatcherProvider.get(),
        syncConfigProvider.get());
  }
}
