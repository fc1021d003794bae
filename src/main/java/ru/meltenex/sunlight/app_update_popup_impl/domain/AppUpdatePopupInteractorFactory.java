/*
 * Dagger factory for AppUpdatePopupInteractorImpl, which needs a DispatchersProvider, an
 * AppUpdatePopupRepository, an AppUpdatePopupMapper and an Android Context. The constructor or the
 * static create stores the four providers. get resolves each one once, in constructor-parameter
 * order, and passes the results to newInstance, which calls the interactor constructor directly.
 */
package ru.meltenex.sunlight.app_update_popup_impl.domain;

import android.content.Context;
import dagger.internal.Factory;

import javax.inject.Provider;

import dispatchers.DispatchersProvider;

public final class AppUpdatePopupInteractorFactory implements Factory<AppUpdatePopupInteractorImpl> {
  /**
   * Supplies the DispatchersProvider, which is the first constructor argument.
   */
  private final Provider<DispatchersProvider> delegateProvider;

  private final Provider<AppUpdatePopupRepository> repositoryProvider;

  /**
   * Supplies the AppUpdatePopupMapper, passed third to the interactor constructor.
   */
  private final Provider<AppUpdatePopupMapper> analyticsProvider;

  private final Provider<Context> contextProvider;

  public AppUpdatePopupInteractorFactory(Provider<DispatchersProvider> delegateProvider,
      Provider<AppUpdatePopupRepository> repositoryProvider,
      Provider<AppUpdatePopupMapper> analyticsProvider, Provider<Context> contextProvider) {
    this.delegateProvider = delegateProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
  }

  public static AppUpdatePopupInteractorFactory create(
      Provider<DispatchersProvider> delegateProvider,
      Provider<AppUpdatePopupRepository> repositoryProvider,
      Provider<AppUpdatePopupMapper> analyticsProvider, Provider<Context> contextProvider) {
    return new AppUpdatePopupInteractorFactory(delegateProvider, repositoryProvider, analyticsProvider, contextProvider);
  }

  public static AppUpdatePopupInteractorImpl newInstance(DispatchersProvider delegate,
      AppUpdatePopupRepository repository, AppUpdatePopupMapper analytics, Context context) {
    return new AppUpdatePopupInteractorImpl(delegate, repository, analytics, context);
  }

  @Override
  public AppUpdatePopupInteractorImpl get() {
    // Each call creates a new interactor. The argument order must match the
    // AppUpdatePopupInteractorImpl constructor.
    return newInstance(delegateProvider.get(), repositoryProvider.get(), analyticsProvider.get(), contextProvider.get());
  }
}
