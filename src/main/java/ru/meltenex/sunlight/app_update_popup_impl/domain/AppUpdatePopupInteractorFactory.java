package ru.meltenex.sunlight.app_update_popup_impl.domain;

import android.content.Context;

import Ne.a_2;

import dispatchers.DispatchersProvider;

import ne.d_2;

/**
 * Supplies interactor instances; the field names do not match their types, so go by the types.
 */
public final class AppUpdatePopupInteractorFactory implements d_2<AppUpdatePopupInteractorImpl> {
  private final a_2<DispatchersProvider> delegateProvider;

  private final a_2<AppUpdatePopupRepository> repositoryProvider;

  private final a_2<AppUpdatePopupMapper> analyticsProvider;

  private final a_2<Context> contextProvider;

  public AppUpdatePopupInteractorFactory(a_2<DispatchersProvider> delegateProvider,
      a_2<AppUpdatePopupRepository> repositoryProvider,
      a_2<AppUpdatePopupMapper> analyticsProvider, a_2<Context> contextProvider) {
    this.delegateProvider = delegateProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.contextProvider = contextProvider;
  }

  public static AppUpdatePopupInteractorFactory create(
      a_2<DispatchersProvider> delegateProvider,
      a_2<AppUpdatePopupRepository> repositoryProvider,
      a_2<AppUpdatePopupMapper> analyticsProvider, a_2<Context> contextProvider) {
    return new AppUpdatePopupInteractorFactory(delegateProvider, repositoryProvider, analyticsProvider, contextProvider);
  }

  /**
   * Argument order must match the interactor constructor: dispatchers, repository, mapper,
   * context.
   */
  public static AppUpdatePopupInteractorImpl newInstance(DispatchersProvider delegate,
      AppUpdatePopupRepository repository, AppUpdatePopupMapper analytics, Context context) {
    return new AppUpdatePopupInteractorImpl(delegate, repository, analytics, context);
  }

  /**
   * Each call reads all four providers again and returns a new interactor.
   */
  @Override
  public AppUpdatePopupInteractorImpl get() {
    return newInstance(delegateProvider.get(), repositoryProvider.get(), analyticsProvider.get(), contextProvider.get());
  }
}
