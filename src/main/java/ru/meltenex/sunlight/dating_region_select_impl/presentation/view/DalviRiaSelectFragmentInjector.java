/*
 * Gives DalviRiaSelectFragment a Provider of DalviRiaSelectViewModel rather than a view model, so
 * the fragment decides when to call get(). This must run before the fragment reads its
 * viewModelProvider field.
 */
package ru.meltenex.sunlight.dating_region_select_impl.presentation.view;

import javax.inject.Provider;

import ru.meltenex.sunlight.dating_region_select_impl.presentation.viewmodel.DalviRiaSelectViewModel;

public final class DalviRiaSelectFragmentInjector {
  public static void injectViewModel(DalviRiaSelectFragment fragment,
      Provider<DalviRiaSelectViewModel> viewModelProvider) {
    // This writes the fragment's field directly, so the field must stay accessible from this
    // package.
    fragment.viewModelProvider = viewModelProvider;
  }
}
