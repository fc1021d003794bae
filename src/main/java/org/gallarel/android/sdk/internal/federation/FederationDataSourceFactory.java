/*
 * Builds a FederationDataSource around a FederationService taken from the injected provider. The
 * provider is only read in get, and each get call constructs a new FederationDataSource without
 * checking the service for null.
 */
package org.gallarel.android.sdk.internal.federation;

/**
 * Factory class to create FederationDataSource.
 */
public final class FederationDataSourceFactory implements dagger.internal.Factory<FederationDataSource> {
  private final javax.inject.Provider<FederationService> serviceProvider;

  public FederationDataSourceFactory(javax.inject.Provider<FederationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static FederationDataSourceFactory create(javax.inject.Provider<FederationService> serviceProvider) {
    return new FederationDataSourceFactory( serviceProvider);
  }

  /**
   * Static entry point for callers that already hold the service; it does not go through the
   * provider.
   */
  public static FederationDataSource provideFederationDataSource(FederationService service) {
    return new FederationDataSource( service);
  }

  @Override
  public FederationDataSource get() {
    return provideFederationDataSource(serviceProvider.get());
  }
}
