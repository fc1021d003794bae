/*
 * Wraps an IntegrationManager in a new IntegrationManagerHolder for Dagger: get() takes one
 * manager from the stored provider and passes it to newInstance(), so the holder gets whatever
 * instance that provider returns at that moment.
 */
package org.gallarel.android.sdk.internal.session.integrationmanager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntegrationManagerHolderFactory implements Factory<IntegrationManagerHolder> {
  private final Provider<IntegrationManager> manager;

  public IntegrationManagerHolderFactory(Provider<IntegrationManager> manager) {
    this.manager = manager;
  }

  @Override
  public IntegrationManagerHolder get() {
    return newInstance(manager.get());
  }

  public static IntegrationManagerHolderFactory create(Provider<IntegrationManager> manager) {
    return new IntegrationManagerHolderFactory(manager);
  }

  public static IntegrationManagerHolder newInstance(IntegrationManager manager) {
    return new IntegrationManagerHolder(manager);
  }
}
