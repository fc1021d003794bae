package ru.meltenex.sunlight.dating_form_impl.presentation.ui;

import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.DorsaToGeoViewModel;

/**
 * Field injector for DorsaToGeoFragment; writes the factory into its viewModelProvider field.
 */
public final class DorsaToGeoFragmentInjector {
  public static void injectViewModelFactory(DorsaToGeoFragment instance,
      DorsaToGeoViewModel.Factory viewModelFactory) {
    instance.viewModelProvider = viewModelFactory;
  }
}
