/*
 * Writes a DorsaToPersonalInfoViewModel.Factory into the fragment's viewModelProvider field,
 * replacing whatever value the field held before.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.ui;

import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.DorsaToPersonalInfoViewModel;

public final class DorsaToPersonalInfoFragmentInjector {
  public static void injectViewModelFactory(DorsaToPersonalInfoFragment instance,
      DorsaToPersonalInfoViewModel.Factory viewModelFactory) {
    instance.viewModelProvider = viewModelFactory;
  }
}
