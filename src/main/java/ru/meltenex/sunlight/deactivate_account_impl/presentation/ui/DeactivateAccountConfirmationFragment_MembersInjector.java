/*
 * Writes a view-model provider into a package-visible field of a
 * DeactivateAccountConfirmationFragment, so no view model is created at injection time.
 */
package ru.meltenex.sunlight.deactivate_account_impl.presentation.ui;

import javax.inject.Provider;

import ru.meltenex.sunlight.deactivate_account_impl.presentation.viewmodel.DeactivateAccountConfirmationViewModel;

public final class DeactivateAccountConfirmationFragment_MembersInjector {
  public static void injectViewModel(DeactivateAccountConfirmationFragment instance,
      Provider<DeactivateAccountConfirmationViewModel> viewModelProvider) {
    // Plain assignment; a null argument is stored without complaint.
    instance.viewModelProvider = viewModelProvider;
  }
}
