/*
 * Wraps a FederationApi from the injected provider in a new DefaultGetFederationVersionTask each
 * time get runs; the static provide method does the same for a caller that already holds the API.
 */
package org.gallarel.android.sdk.internal.federation;

import dagger.internal.Factory;

/**
 * Class to create DefaultGetFederationVersionTask.
 */
public final class GetFederationVersionTaskFactory implements Factory<DefaultGetFederationVersionTask> {
  /**
   * Resolved once per get call, so each task receives whatever FederationApi the provider returns
   * at that moment.
   */
  private final javax.inject.Provider<FederationApi> federationApiProvider;

  public GetFederationVersionTaskFactory(javax.inject.Provider<FederationApi> federationApiProvider) {
    this.federationApiProvider = federationApiProvider;
  }

  public static GetFederationVersionTaskFactory create(
      javax.inject.Provider<FederationApi> federationApiProvider) {
    return new GetFederationVersionTaskFactory( federationApiProvider);
  }

  public static DefaultGetFederationVersionTask provideGetFederationVersionTask(
      FederationApi federationApi) {
    return new DefaultGetFederationVersionTask( federationApi);
  }

  @Override
  public DefaultGetFederationVersionTask get() {
    return provideGetFederationVersionTask(federationApiProvider.get());
  }
}
