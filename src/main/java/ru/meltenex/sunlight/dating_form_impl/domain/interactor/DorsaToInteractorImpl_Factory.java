package ru.meltenex.sunlight.dating_form_impl.domain.interactor;

import javax.inject.Provider;

import dagger.internal.Factory;

import dispatchers.DispatchersProvider;

import ru.meltenex.sunlight.dating_form_impl.data.repository.DorsaToRepository;

/**
 * Builds a DorsaToInteractorImpl from two providers, reading both on every get() so each call
 * yields a new interactor.
 */
public final class DorsaToInteractorImpl_Factory implements Factory<DorsaToInteractorImpl> {
  private final Provider<DorsaToRepository> repositoryProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public DorsaToInteractorImpl_Factory(Provider<DorsaToRepository> repositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DorsaToInteractorImpl get() {
    // Provider order here must match the DorsaToInteractorImpl constructor: repository first,
    // then dispatchers.
    return newInstance(repositoryProvider.get(), dispatchersProvider.get());
  }

  public static DorsaToInteractorImpl_Factory create(
      Provider<DorsaToRepository> repositoryProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new DorsaToInteractorImpl_Factory(repositoryProvider, dispatchersProvider);
  }

  /**
   * Static path for callers that already hold both dependencies and need no providers.
   */
  public static DorsaToInteractorImpl newInstance(DorsaToRepository repository,
      DispatchersProvider dispatchers) {
    return new DorsaToInteractorImpl(repository, dispatchers);
  }
}
