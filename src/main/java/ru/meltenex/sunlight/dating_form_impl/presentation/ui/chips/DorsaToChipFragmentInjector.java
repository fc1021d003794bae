package ru.meltenex.sunlight.dating_form_impl.presentation.ui.chips;

import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.DorsaToViewModel;

public final class DorsaToChipFragmentInjector {
  /**
   * Field injector for DorsaToChipFragment; stores a DorsaToViewModel factory in
   * viewModelProvider.
   */
  public static void injectViewModelFactory(DorsaToChipFragment instance,
      DorsaToViewModel.Factory viewModelFactory) {
    instance.viewModelProvider = viewModelFactory;
  }
}
