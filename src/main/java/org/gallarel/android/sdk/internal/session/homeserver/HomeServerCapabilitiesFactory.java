/*
 * Builds a HomeServerCapabilitiesDataSource from a HomeServerConnectionConfig2 and a
 * HomeServerCapabilitiesMapper. get() resolves both providers on every call, and newInstance
 * passes the two values straight to the constructor in that order. The HomeServerConnectionConfig2
 * it takes is the same type that HomeServerCapabilitiesStoreFactory produces from a Monarchy.
 */
package org.gallarel.android.sdk.internal.session.homeserver;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HomeServerCapabilitiesFactory implements Factory<HomeServerCapabilitiesDataSource> {
  /**
   * Named connectionConfig but typed HomeServerConnectionConfig2; it is resolved first in get() to
   * match the constructor's parameter order.
   */
  private final Provider<HomeServerConnectionConfig2> connectionConfig;

  private final Provider<HomeServerCapabilitiesMapper> capabilitiesMapper;

  public HomeServerCapabilitiesFactory(Provider<HomeServerConnectionConfig2> connectionConfig,
      Provider<HomeServerCapabilitiesMapper> capabilitiesMapper) {
    this.connectionConfig = connectionConfig;
    this.capabilitiesMapper = capabilitiesMapper;
  }

  @Override
  public HomeServerCapabilitiesDataSource get() {
    return newInstance(connectionConfig.get(), capabilitiesMapper.get());
  }

  public static HomeServerCapabilitiesFactory create(
      Provider<HomeServerConnectionConfig2> connectionConfig,
      Provider<HomeServerCapabilitiesMapper> capabilitiesMapper) {
    return new HomeServerCapabilitiesFactory(connectionConfig, capabilitiesMapper);
  }

  public static HomeServerCapabilitiesDataSource newInstance(
      HomeServerConnectionConfig2 connectionConfig, HomeServerCapabilitiesMapper capabilitiesMapper) {
    return new HomeServerCapabilitiesDataSource(connectionConfig, capabilitiesMapper);
  }
}
