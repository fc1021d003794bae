/*
 * Builds DefaultSyncTask objects for Dagger from sixteen providers, one for each constructor
 * argument. The constructor and create() only keep the providers. get() resolves all of them and
 * passes the values positionally through newInstance() to the DefaultSyncTask constructor,
 * producing a new task on each call. Several of these types, such as SyncResponseHandler,
 * SyncRequestStateTracker and SyncStateStore, are also built by other factories in this package.
 * Whether the task shares one instance with those objects depends on how the component caches each
 * binding.
 */
package org.gallarel.android.sdk.internal.session.sync;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

import org.gallarel.android.sdk.internal.network.NetworkClient;
import org.gallarel.android.sdk.internal.session.SessionState;
import org.gallarel.android.sdk.internal.session.filter.FilterRepository;
import org.gallarel.android.sdk.internal.session.homeserver.HomeServerConfig;
import org.gallarel.android.sdk.internal.session.user.UserStore;

public final class DefaultSyncTaskFactory implements Factory<DefaultSyncTask> {
  private final Provider<SyncApi> syncApiProvider;

  private final Provider<String> sessionIdProvider;

  private final Provider<SyncResponseHandler> responseHandlerProvider;

  private final Provider<SyncRequestStateTracker> requestStateTrackerProvider;

  /**
   * The same SyncStateStore type is injected into SyncResponseHandler and SyncSessionController.
   * All three hold one store only if that binding yields a shared instance.
   */
  private final Provider<SyncStateStore> syncTokenStoreProvider;

  private final Provider<UserStore> userProvider;

  /**
   * fh.b_2 is passed through unchanged as the seventh constructor argument.
   */
  private final Provider<fh.b_2> userDataProvider;

  private final Provider<SessionState> sessionProvider;

  /**
   * Supplies an AttachScreenshotDialog, the type that SyncStateHolderFactory creates with a
   * no-argument constructor. Match it by type, not by the field name.
   */
  private final Provider<AttachScreenshotDialog> sessionStoreProvider;

  private final Provider<NetworkClient> networkClientProvider;

  /**
   * The File is handed over as is. Nothing here checks that it exists or is a directory.
   */
  private final Provider<File> cacheDirectoryProvider;

  private final Provider<Aj.a_2> syncFilterProvider;

  /**
   * Supplies a SyncResponseSource despite the field name. It fills the thirteenth constructor
   * parameter.
   */
  private final Provider<SyncResponseSource> spaceApiProvider;

  private final Provider<Gj.a_2> syncProgressProvider;

  private final Provider<HomeServerConfig> homeServerProvider;

  private final Provider<FilterRepository> filterProvider;

  /**
   * Only stores the sixteen providers. None is called until get(), so constructing this factory
   * triggers no network, storage or file setup.
   */
  public DefaultSyncTaskFactory(Provider<SyncApi> syncApiProvider,
      Provider<String> sessionIdProvider, Provider<SyncResponseHandler> responseHandlerProvider,
      Provider<SyncRequestStateTracker> requestStateTrackerProvider,
      Provider<SyncStateStore> syncTokenStoreProvider, Provider<UserStore> userProvider,
      Provider<fh.b_2> userDataProvider, Provider<SessionState> sessionProvider,
      Provider<AttachScreenshotDialog> sessionStoreProvider,
      Provider<NetworkClient> networkClientProvider, Provider<File> cacheDirectoryProvider,
      Provider<Aj.a_2> syncFilterProvider, Provider<SyncResponseSource> spaceApiProvider,
      Provider<Gj.a_2> syncProgressProvider, Provider<HomeServerConfig> homeServerProvider,
      Provider<FilterRepository> filterProvider) {
    this.syncApiProvider = syncApiProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.responseHandlerProvider = responseHandlerProvider;
    this.requestStateTrackerProvider = requestStateTrackerProvider;
    this.syncTokenStoreProvider = syncTokenStoreProvider;
    this.userProvider = userProvider;
    this.userDataProvider = userDataProvider;
    this.sessionProvider = sessionProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.networkClientProvider = networkClientProvider;
    this.cacheDirectoryProvider = cacheDirectoryProvider;
    this.syncFilterProvider = syncFilterProvider;
    this.spaceApiProvider = spaceApiProvider;
    this.syncProgressProvider = syncProgressProvider;
    this.homeServerProvider = homeServerProvider;
    this.filterProvider = filterProvider;
  }

  /**
   * Returns a new factory on each call, with the providers in the same order as the constructor.
   */
  public static DefaultSyncTaskFactory create(Provider<SyncApi> syncApiProvider,
      Provider<String> sessionIdProvider, Provider<SyncResponseHandler> responseHandlerProvider,
      Provider<SyncRequestStateTracker> requestStateTrackerProvider,
      Provider<SyncStateStore> syncTokenStoreProvider, Provider<UserStore> userProvider,
      Provider<fh.b_2> userDataProvider, Provider<SessionState> sessionProvider,
      Provider<AttachScreenshotDialog> sessionStoreProvider,
      Provider<NetworkClient> networkClientProvider, Provider<File> cacheDirectoryProvider,
      Provider<Aj.a_2> syncFilterProvider, Provider<SyncResponseSource> spaceApiProvider,
      Provider<Gj.a_2> syncProgressProvider, Provider<HomeServerConfig> homeServerProvider,
      Provider<FilterRepository> filterProvider) {
    return new DefaultSyncTaskFactory(syncApiProvider, sessionIdProvider, responseHandlerProvider, requestStateTrackerProvider, syncTokenStoreProvider, userProvider, userDataProvider, sessionProvider, sessionStoreProvider, networkClientProvider, cacheDirectoryProvider, syncFilterProvider, spaceApiProvider, syncProgressProvider, homeServerProvider, filterProvider);
  }

  /**
   * The parameter order must mirror the DefaultSyncTask constructor, because values are forwarded
   * purely by position. The String sessionId is the only String argument.
   */
  public static DefaultSyncTask newInstance(SyncApi syncApi, String sessionId,
      SyncResponseHandler responseHandler, SyncRequestStateTracker requestStateTracker,
      SyncStateStore syncTokenStore, UserStore user, fh.b_2 userData, SessionState session,
      AttachScreenshotDialog sessionStore, NetworkClient networkClient, File cacheDirectory,
      Aj.a_2 syncFilter, SyncResponseSource spaceApi, Gj.a_2 syncProgress,
      HomeServerConfig homeServer, FilterRepository filter) {
    return new DefaultSyncTask(syncApi, sessionId, responseHandler, requestStateTracker, syncTokenStore, user, userData, session, sessionStore, networkClient, cacheDirectory, syncFilter, spaceApi, syncProgress, homeServer, filter);
  }

  @Override
  public DefaultSyncTask get() {
    // All sixteen providers are queried on every call, in argument order. If, for example,
    // networkClientProvider (the tenth) throws, the last six are never asked and no task is built.
    return newInstance(syncApiProvider.get(), sessionIdProvider.get(), responseHandlerProvider.get(), requestStateTrackerProvider.get(), syncTokenStoreProvider.get(), userProvider.get(), userDataProvider.get(), sessionProvider.get(), sessionStoreProvider.get(), networkClientProvider.get(), cacheDirectoryProvider.get(), syncFilterProvider.get(), spaceApiProvider.get(), syncProgressProvider.get(), homeServerProvider.get(), filterProvider.get());
  }
}
