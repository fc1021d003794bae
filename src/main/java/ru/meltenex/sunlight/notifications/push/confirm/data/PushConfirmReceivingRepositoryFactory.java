/*
 * Builds a new PushConfirmReceivingRepository on every get call for Dagger. Each call first takes
 * a DispatchersProvider and then a PushConfirmApi from their providers and passes them to the
 * repository constructor in that order.
 */
package ru.meltenex.sunlight.notifications.push.confirm.data;

import javax.inject.Provider;

import dispatchers.DispatchersProvider;

import dagger.internal.Factory;

public final class PushConfirmReceivingRepositoryFactory implements Factory<PushConfirmReceivingRepository> {
  /**
   * Supplies the DispatchersProvider that the repository receives as its first constructor
   * argument.
   */
  private final Provider<DispatchersProvider> dataSourceProvider;

  /**
   * Supplies the PushConfirmApi that the repository receives as its second constructor argument.
   */
  private final Provider<PushConfirmApi> localStoreProvider;

  public PushConfirmReceivingRepositoryFactory(Provider<DispatchersProvider> dataSourceProvider,
      Provider<PushConfirmApi> localStoreProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.localStoreProvider = localStoreProvider;
  }

  public static PushConfirmReceivingRepositoryFactory create(
      Provider<DispatchersProvider> dataSourceProvider,
      Provider<PushConfirmApi> localStoreProvider) {
    return new PushConfirmReceivingRepositoryFactory(dataSourceProvider, localStoreProvider);
  }

  /**
   * Builds the repository directly from ready values without going through providers. The argument
   * order must match the repository constructor.
   */
  public static PushConfirmReceivingRepository newInstance(DispatchersProvider dataSource,
      PushConfirmApi localStore) {
    return new PushConfirmReceivingRepository(dataSource, localStore);
  }

  @Override
  public PushConfirmReceivingRepository get() {
    return newInstance(dataSourceProvider.get(), localStoreProvider.get());
  }
}
