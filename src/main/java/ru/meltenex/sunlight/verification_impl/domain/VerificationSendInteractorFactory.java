/*
 * Builds VerificationSendInteractorImpl objects from three providers: a DispatchersProvider, a
 * VerificationRepository and an ItemEntityMapper. The constructor and create() only store the
 * providers. Nothing is resolved until get() runs, which passes the three values to newInstance,
 * the single place that calls the interactor constructor.
 */
package ru.meltenex.sunlight.verification_impl.domain;

import app.mapper.view.ItemEntityMapper;
import dagger.internal.Factory;

import dispatchers.DispatchersProvider;
import javax.inject.Provider;

public final class VerificationSendInteractorFactory implements Factory<VerificationSendInteractorImpl> {
  private final Provider<DispatchersProvider> sessionProvider;
  private final Provider<VerificationRepository> repositoryProvider;
  private final Provider<ItemEntityMapper> networkProvider;
  
  public VerificationSendInteractorFactory(Provider<DispatchersProvider> sessionProvider, 
      Provider<VerificationRepository> repositoryProvider,
      Provider<ItemEntityMapper> networkProvider) {
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
    this.networkProvider = networkProvider;
  }
  
  @Override 
  public VerificationSendInteractorImpl get() {
    // Each call resolves all three providers afresh and returns a new object. Argument order must
    // match the constructor: dispatchers first, repository second, mapper third.
    return newInstance(sessionProvider.get(), repositoryProvider.get(), networkProvider.get());
  }
  
  public static VerificationSendInteractorFactory create(Provider<DispatchersProvider> sessionProvider,
      Provider<VerificationRepository> repositoryProvider,
      Provider<ItemEntityMapper> networkProvider) {
    return new VerificationSendInteractorFactory(sessionProvider, repositoryProvider, networkProvider);
  }
  
  public static VerificationSendInteractorImpl newInstance(DispatchersProvider sessionProvider,
      VerificationRepository repositoryProvider, ItemEntityMapper networkProvider) {
    return new VerificationSendInteractorImpl(sessionProvider, repositoryProvider, networkProvider);
  }
}
