/*
 * Produces EnsureOlmSessionsForDevicesAction objects for injection. On each get() it resolves an
 * MXOlmDevice, a CoroutineDispatchers and a KeyTaskExecutor from its stored providers and passes
 * them to newInstance in constructor order. Generated code can keep the factory itself as a
 * provider, or call newInstance when it already holds the three objects.
 */
package org.gallarel.android.sdk.internal.crypto.actions;

import org.gallarel.android.sdk.internal.crypto.MXOlmDevice;
import org.gallarel.android.sdk.internal.crypto.tasks.KeyTaskExecutor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dispatchers.CoroutineDispatchers;

public final class EnsureOlmSessionsActionFactory implements Factory<EnsureOlmSessionsForDevicesAction> {
  private final Provider<MXOlmDevice> deviceProvider;

  /**
   * Supplies the CoroutineDispatchers that becomes the action's second constructor argument.
   */
  private final Provider<CoroutineDispatchers> sessionConfigProvider;

  private final Provider<KeyTaskExecutor> taskExecutorProvider;

  public EnsureOlmSessionsActionFactory(Provider<MXOlmDevice> deviceProvider,
      Provider<CoroutineDispatchers> sessionConfigProvider,
      Provider<KeyTaskExecutor> taskExecutorProvider) {
    this.deviceProvider = deviceProvider;
    this.sessionConfigProvider = sessionConfigProvider;
    this.taskExecutorProvider = taskExecutorProvider;
  }

  public static EnsureOlmSessionsActionFactory create(Provider<MXOlmDevice> deviceProvider,
      Provider<CoroutineDispatchers> sessionConfigProvider,
      Provider<KeyTaskExecutor> taskExecutorProvider) {
    return new EnsureOlmSessionsActionFactory(deviceProvider, sessionConfigProvider, taskExecutorProvider);
  }

  public static EnsureOlmSessionsForDevicesAction newInstance(MXOlmDevice device,
      CoroutineDispatchers sessionConfig, KeyTaskExecutor taskExecutor) {
    return new EnsureOlmSessionsForDevicesAction(device, sessionConfig, taskExecutor);
  }

  @Override
  public EnsureOlmSessionsForDevicesAction get() {
    // A new action is built on every call, and no result is memoized in this factory.
    return newInstance(deviceProvider.get(), sessionConfigProvider.get(),
        taskExecutorProvider.get());
  }
}
