/*
 * Assigns the dialog fragment's viewModelProvider field from a Provider of
 * DorsaToAvatarDialogViewModel, so the fragment can obtain its view model without passing a step
 * index or other arguments.
 */
package ru.meltenex.sunlight.dating_form_impl.presentation.ui;

import javax.inject.Provider;

import ru.meltenex.sunlight.dating_form_impl.presentation.viewmodel.DorsaToAvatarDialogViewModel;

public final class DorsaToAvatarDialogFragmentInjector {
  public static void injectViewModelProvider(DorsaToAvatarDialogFragment instance,
      Provider<DorsaToAvatarDialogViewModel> viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}
