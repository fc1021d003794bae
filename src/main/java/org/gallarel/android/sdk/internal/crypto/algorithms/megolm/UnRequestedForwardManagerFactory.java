/*
 * Provides UnRequestedForwardManager instances for injection. Its only dependency, a
 * DeviceListManager, is taken from the stored provider each time get() runs and passed to
 * newInstance.
 */
package org.gallarel.android.sdk.internal.crypto.algorithms.megolm;

import org.gallarel.android.sdk.internal.crypto.DeviceListManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UnRequestedForwardManagerFactory implements Factory<UnRequestedForwardManager> {
  private final Provider<DeviceListManager> deviceListManagerProvider;

  public UnRequestedForwardManagerFactory(Provider<DeviceListManager> deviceListManagerProvider) {
    this.deviceListManagerProvider = deviceListManagerProvider;
  }

  public static UnRequestedForwardManagerFactory create(
      Provider<DeviceListManager> deviceListManagerProvider) {
    return new UnRequestedForwardManagerFactory(deviceListManagerProvider);
  }

  public static UnRequestedForwardManager newInstance(DeviceListManager manager) {
    return new UnRequestedForwardManager(manager);
  }

  @Override
  public UnRequestedForwardManager get() {
    // No instance is retained, so repeated get() calls construct separate managers unless the
    // graph scopes this binding.
    return newInstance(deviceListManagerProvider.get());
  }
}
