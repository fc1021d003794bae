/*
 * Adapts AppRatingViewModelCreator to the AppRatingViewModel.Factory interface, where create(dto)
 * forwards to createViewModel. InstanceFactory holds a single instance, so the Provider from the
 * static create returns the same factory on every get.
 */
package ru.meltenex.sunlight.app_rating_impl.presentation.viewmodel;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import rating.AppRatingPopup;

public final class AppRatingViewModelFactoryImpl implements AppRatingViewModel.Factory {
  private final AppRatingViewModelCreator factory;

  AppRatingViewModelFactoryImpl(AppRatingViewModelCreator factory) {
    this.factory = factory;
  }

  /**
   * The implementation is wrapped by InstanceFactory.create and returned as Provider.
   */
  public static Provider<AppRatingViewModel.Factory> create(AppRatingViewModelCreator factory) {
    return InstanceFactory.create(new AppRatingViewModelFactoryImpl(factory));
  }

  @Override
  public AppRatingViewModel create(AppRatingPopup dto) {
    return factory.createViewModel(dto);
  }
}
