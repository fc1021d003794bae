package ru.meltenex.sunlight.dating_form_impl.presentation.ui;

import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.DorsaToNameViewModel;

public final class DorsaToNameFragmentInjector {
  /**
   * Field injector for DorsaToNameFragment; stores the factory in its viewModelProvider field.
   */
  public static void injectViewModelFactory(DorsaToNameFragment instance,
      DorsaToNameViewModel.ViewModelFactory viewModelFactory) {
    instance.viewModelProvider = viewModelFactory;
  }
}
