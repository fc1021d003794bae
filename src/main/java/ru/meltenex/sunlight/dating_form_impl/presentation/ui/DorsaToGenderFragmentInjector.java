package ru.meltenex.sunlight.dating_form_impl.presentation.ui;

import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.DorsaToGenderViewModel;

/**
 * Field injector for DorsaToGenderFragment; sets the factory directly on the fragment's field.
 */
public final class DorsaToGenderFragmentInjector {
  public static void injectViewModelFactory(DorsaToGenderFragment instance,
      DorsaToGenderViewModel.Factory viewModelFactory) {
    instance.viewModelProvider = viewModelFactory;
  }
}
