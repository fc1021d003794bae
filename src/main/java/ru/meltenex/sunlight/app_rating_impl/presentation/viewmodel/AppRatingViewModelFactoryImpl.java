package ru.meltenex.sunlight.app_rating_impl.presentation.viewmodel;

import ne.e_2;
import ne.g_2;

import rating.AppRatingPopup;

/**
 * Adapts the creator to the Factory interface the sheet expects.
 */
public final class AppRatingViewModelFactoryImpl implements AppRatingViewModel.Factory {
  private final AppRatingViewModelCreator factory;

  AppRatingViewModelFactoryImpl(AppRatingViewModelCreator factory) {
    this.factory = factory;
  }

  /**
   * The implementation is wrapped by e_2.a and returned as g_2.
   */
  public static g_2<AppRatingViewModel.Factory> create(AppRatingViewModelCreator factory) {
    return e_2.a(new AppRatingViewModelFactoryImpl(factory));
  }

  @Override
  public AppRatingViewModel create(AppRatingPopup dto) {
    return factory.createViewModel(dto);
  }
}
