/*
 * Sets an AppRatingBottomSheet's viewModelFactory by assigning the field directly, so that field
 * must be visible from this package.
 */
package ru.meltenex.sunlight.app_rating_impl.presentation.ui;

import ru.meltenex.sunlight.app_rating_impl.presentation.viewmodel.AppRatingViewModel;

public final class AppRatingSheetInjector {
  public static void setViewModelFactory(AppRatingBottomSheet instance,
      AppRatingViewModel.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
