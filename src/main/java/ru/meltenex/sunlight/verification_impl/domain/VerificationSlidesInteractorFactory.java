/*
 * Supplies VerificationSlidesInteractorImpl objects, wiring in a DispatchersProvider, a
 * VerificationRepository and a ViewItemMapper. create() and the constructor only keep the
 * providers. Nothing is resolved until get(), which hands the three values to newInstance.
 */
package ru.meltenex.sunlight.verification_impl.domain;

import app.mapper.view.ViewItemMapper;
import dagger.internal.Factory;

import dispatchers.DispatchersProvider;
import javax.inject.Provider;

public final class VerificationSlidesInteractorFactory implements Factory<VerificationSlidesInteractorImpl> {
  private final Provider<DispatchersProvider> sessionProvider;
  private final Provider<VerificationRepository> repositoryProvider;
  private final Provider<ViewItemMapper> slidesApiProvider;
  
  public VerificationSlidesInteractorFactory(Provider<DispatchersProvider> sessionProvider, 
      Provider<VerificationRepository> repositoryProvider,
      Provider<ViewItemMapper> slidesApiProvider) {
    this.sessionProvider = sessionProvider;
    this.repositoryProvider = repositoryProvider;
    this.slidesApiProvider = slidesApiProvider;
  }
  
  @Override 
  public VerificationSlidesInteractorImpl get() {
    // Nothing is cached here, so two get() calls yield two distinct interactors, each built from
    // whatever the providers return at that moment.
    return newInstance(sessionProvider.get(), repositoryProvider.get(), slidesApiProvider.get());
  }
  
  public static VerificationSlidesInteractorFactory create(Provider<DispatchersProvider> sessionProvider,
      Provider<VerificationRepository> repositoryProvider,
      Provider<ViewItemMapper> slidesApiProvider) {
    return new VerificationSlidesInteractorFactory(sessionProvider, repositoryProvider, slidesApiProvider);
  }
  
  /**
   * Direct entry point for callers that already hold the three dependencies and want to skip the
   * providers.
   */
  public static VerificationSlidesInteractorImpl newInstance(DispatchersProvider sessionProvider,
      VerificationRepository repositoryProvider, ViewItemMapper slidesApiProvider) {
    return new VerificationSlidesInteractorImpl(sessionProvider, repositoryProvider, slidesApiProvider);
  }
}
