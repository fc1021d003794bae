/*
 * Supplies DefaultGetHomeServerCapabilitiesTask instances to the dependency graph from eight
 * providers. get() resolves every provider in constructor order and passes the values to
 * newInstance, which calls the task constructor. create() builds the factory from providers.
 * newInstance lets a caller that already holds the eight values build a task without any
 * providers. The factory keeps only its final provider references, so each get() returns a new
 * task, and whether its dependencies are shared with other objects depends only on how each
 * provider is scoped.
 */
package org.gallarel.android.sdk.internal.session.homeserver;

import dagger.internal.Factory;
import javax.inject.Provider;
import monarchy.Monarchy;
import org.gallarel.android.sdk.api.auth.data.HomeServerConnectionConfig;
import org.gallarel.android.sdk.internal.network.NetworkClient;
import org.gallarel.android.sdk.internal.session.integrationmanager.IntegrationManagerProvider;
import org.gallarel.android.sdk.internal.session.media.MediaSource;
import org.gallarel.android.sdk.internal.wellknown.WellKnownProvider;

public final class DefaultGetHomeServerCapabilitiesTaskFactory implements Factory<DefaultGetHomeServerCapabilitiesTask> {
  private final Provider<HomeServerApi> homeServerApi;

  private final Provider<MediaSource> mediaSource;

  /**
   * Despite its name this provider yields the Monarchy instance, which is the third argument of
   * the task constructor.
   */
  private final Provider<Monarchy> sessionParams;

  private final Provider<NetworkClient> networkClient;

  private final Provider<WellKnownProvider> wellKnownProvider;

  private final Provider<IntegrationManagerProvider> integrationManagerProvider;

  private final Provider<HomeServerConnectionConfig> connectionConfig;

  /**
   * A bare String provider whose value is the last task argument. Because nothing in the type
   * marks it, reordering the String parameters would still compile but pass the wrong value, so
   * keep it last in the constructor, create() and newInstance.
   */
  private final Provider<String> homeServerUrl;

  public DefaultGetHomeServerCapabilitiesTaskFactory(Provider<HomeServerApi> homeServerApi,
      Provider<MediaSource> mediaSource, Provider<Monarchy> sessionParams,
      Provider<NetworkClient> networkClient, Provider<WellKnownProvider> wellKnownProvider,
      Provider<IntegrationManagerProvider> integrationManagerProvider,
      Provider<HomeServerConnectionConfig> connectionConfig, Provider<String> homeServerUrl) {
    this.homeServerApi = homeServerApi;
    this.mediaSource = mediaSource;
    this.sessionParams = sessionParams;
    this.networkClient = networkClient;
    this.wellKnownProvider = wellKnownProvider;
    this.integrationManagerProvider = integrationManagerProvider;
    this.connectionConfig = connectionConfig;
    this.homeServerUrl = homeServerUrl;
  }

  @Override
  public DefaultGetHomeServerCapabilitiesTask get() {
    // Each call runs get() on all eight providers, so unscoped providers create fresh dependencies
    // for every task built here.
    return newInstance(homeServerApi.get(), mediaSource.get(), sessionParams.get(), networkClient.get(), wellKnownProvider.get(), integrationManagerProvider.get(), connectionConfig.get(), homeServerUrl.get());
  }

  public static DefaultGetHomeServerCapabilitiesTaskFactory create(
      Provider<HomeServerApi> homeServerApi, Provider<MediaSource> mediaSource,
      Provider<Monarchy> sessionParams, Provider<NetworkClient> networkClient,
      Provider<WellKnownProvider> wellKnownProvider,
      Provider<IntegrationManagerProvider> integrationManagerProvider,
      Provider<HomeServerConnectionConfig> connectionConfig, Provider<String> homeServerUrl) {
    return new DefaultGetHomeServerCapabilitiesTaskFactory(homeServerApi, mediaSource, sessionParams, networkClient, wellKnownProvider, integrationManagerProvider, connectionConfig, homeServerUrl);
  }

  public static DefaultGetHomeServerCapabilitiesTask newInstance(HomeServerApi homeServerApi,
      MediaSource mediaSource, Monarchy sessionParams, NetworkClient networkClient,
      WellKnownProvider wellKnownProvider,
      IntegrationManagerProvider integrationManagerProvider,
      HomeServerConnectionConfig connectionConfig, String homeServerUrl) {
    return new DefaultGetHomeServerCapabilitiesTask(homeServerApi, mediaSource, sessionParams, networkClient, wellKnownProvider, integrationManagerProvider, connectionConfig, homeServerUrl);
  }
}
