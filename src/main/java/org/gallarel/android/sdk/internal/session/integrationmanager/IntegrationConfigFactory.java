/*
 * Supplies IntegrationConfig objects to Dagger with no dependencies: create() hands out one shared
 * factory, and both get() and newInstance() build a new config on each call.
 */
package org.gallarel.android.sdk.internal.session.integrationmanager;

import dagger.internal.Factory;

public final class IntegrationConfigFactory implements Factory<IntegrationConfig> {
  @Override
  public IntegrationConfig get() {
    return newInstance();
  }

  public static IntegrationConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IntegrationConfig newInstance() {
    return new IntegrationConfig();
  }

  private static final class InstanceHolder {
    private static final IntegrationConfigFactory INSTANCE = new IntegrationConfigFactory();
  }
}
