/*
 * Creates a new PushConfirmReceivingInteractorImpl on every get call for Dagger. It resolves the
 * PushConfirmReceivingRepository first and the DispatchersProvider second, and passes them to the
 * interactor constructor in that order.
 */
package ru.meltenex.sunlight.notifications.push.confirm.domain;

import javax.inject.Provider;

import dispatchers.DispatchersProvider;

import dagger.internal.Factory;

import ru.meltenex.sunlight.notifications.push.confirm.data.PushConfirmReceivingRepository;

public final class PushConfirmReceivingInteractorFactory implements Factory<PushConfirmReceivingInteractorImpl> {
  private final Provider<PushConfirmReceivingRepository> repositoryProvider;

  /**
   * Supplies the DispatchersProvider that the interactor receives as its scheduler argument.
   */
  private final Provider<DispatchersProvider> schedulerProvider;

  public PushConfirmReceivingInteractorFactory(Provider<PushConfirmReceivingRepository> repositoryProvider,
      Provider<DispatchersProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static PushConfirmReceivingInteractorFactory create(
      Provider<PushConfirmReceivingRepository> repositoryProvider,
      Provider<DispatchersProvider> schedulerProvider) {
    return new PushConfirmReceivingInteractorFactory(repositoryProvider, schedulerProvider);
  }

  /**
   * Builds the interactor directly from ready values. It returns the concrete Impl type, which
   * matches the Factory type this class declares.
   */
  public static PushConfirmReceivingInteractorImpl newInstance(
      PushConfirmReceivingRepository repository, DispatchersProvider scheduler) {
    return new PushConfirmReceivingInteractorImpl(repository, scheduler);
  }

  @Override
  public PushConfirmReceivingInteractorImpl get() {
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }
}
