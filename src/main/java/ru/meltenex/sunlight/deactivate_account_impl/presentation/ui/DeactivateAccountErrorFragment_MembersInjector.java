/*
 * Writes a view-model provider into a package-visible field of a DeactivateAccountErrorFragment,
 * deferring view-model creation until the provider is asked.
 */
package ru.meltenex.sunlight.deactivate_account_impl.presentation.ui;

import javax.inject.Provider;

import ru.meltenex.sunlight.deactivate_account_impl.presentation.viewmodel.DeactivateAccountErrorViewModel;

public final class DeactivateAccountErrorFragment_MembersInjector {
  public static void injectViewModel(DeactivateAccountErrorFragment instance,
      Provider<DeactivateAccountErrorViewModel> viewModelProvider) {
    // Plain assignment; a null argument is stored without complaint.
    instance.viewModelProvider = viewModelProvider;
  }
}
