package ru.meltenex.sunlight.dating_form_impl.presentation.ui;

import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.DorsaToAgeViewModel;

/**
 * Field injector for DorsaToAgeFragment; writes the factory into its viewModelProvider field.
 */
public final class DorsaToAgeFragmentInjector {
  public static void injectViewModelFactory(DorsaToAgeFragment instance,
      DorsaToAgeViewModel.Factory viewModelFactory) {
    instance.viewModelProvider = viewModelFactory;
  }
}
