/*
 * Builds a new SyncSessionController on each get() from a session id, a WorkManagerProvider, a
 * SyncThread source, a SyncStateStore, a SyncRequestStateTracker and a CheckButton. Unlike the
 * other dependencies, the SyncThread is not resolved during get(). The controller receives the
 * provider itself, so no SyncThread is created when the controller is built, and the controller
 * decides when, and how often, to call get() on it.
 */
package org.gallarel.android.sdk.internal.session.sync;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.di.WorkManagerProvider;
import org.gallarel.android.sdk.internal.session.CheckButton;
import org.gallarel.android.sdk.internal.session.sync.job.SyncThread;

public final class SyncSessionControllerFactory implements Factory<SyncSessionController> {
  private final Provider<String> sessionIdProvider;

  private final Provider<WorkManagerProvider> workManagerProviderProvider;

  /**
   * Never called by this factory. It is passed through unchanged so that SyncThread creation is
   * left to the controller.
   */
  private final Provider<SyncThread> syncThreadProvider;

  private final Provider<SyncStateStore> syncTokenStoreProvider;

  private final Provider<SyncRequestStateTracker> requestStateTrackerProvider;

  /**
   * Supplies a CheckButton despite the field name. It is the last constructor argument.
   */
  private final Provider<CheckButton> sessionProvider;

  public SyncSessionControllerFactory(Provider<String> sessionIdProvider,
      Provider<WorkManagerProvider> workManagerProviderProvider,
      Provider<SyncThread> syncThreadProvider, Provider<SyncStateStore> syncTokenStoreProvider,
      Provider<SyncRequestStateTracker> requestStateTrackerProvider,
      Provider<CheckButton> sessionProvider) {
    this.sessionIdProvider = sessionIdProvider;
    this.workManagerProviderProvider = workManagerProviderProvider;
    this.syncThreadProvider = syncThreadProvider;
    this.syncTokenStoreProvider = syncTokenStoreProvider;
    this.requestStateTrackerProvider = requestStateTrackerProvider;
    this.sessionProvider = sessionProvider;
  }

  public static SyncSessionControllerFactory create(Provider<String> sessionIdProvider,
      Provider<WorkManagerProvider> workManagerProviderProvider,
      Provider<SyncThread> syncThreadProvider, Provider<SyncStateStore> syncTokenStoreProvider,
      Provider<SyncRequestStateTracker> requestStateTrackerProvider,
      Provider<CheckButton> sessionProvider) {
    return new SyncSessionControllerFactory(sessionIdProvider, workManagerProviderProvider, syncThreadProvider, syncTokenStoreProvider, requestStateTrackerProvider, sessionProvider);
  }

  /**
   * Takes a Provider<SyncThread> rather than a SyncThread, so any caller building the controller
   * directly must also supply a provider.
   */
  public static SyncSessionController newInstance(String sessionId,
      WorkManagerProvider workManagerProvider, Provider<SyncThread> syncThreadProvider,
      SyncStateStore syncTokenStore, SyncRequestStateTracker requestStateTracker,
      CheckButton session) {
    return new SyncSessionController(sessionId, workManagerProvider, syncThreadProvider, syncTokenStore, requestStateTracker, session);
  }

  @Override
  public SyncSessionController get() {
    // The sync thread is handed over as its provider, not as an instance.
    return newInstance(sessionIdProvider.get(), workManagerProviderProvider.get(), syncThreadProvider, syncTokenStoreProvider.get(), requestStateTrackerProvider.get(), sessionProvider.get());
  }
}
