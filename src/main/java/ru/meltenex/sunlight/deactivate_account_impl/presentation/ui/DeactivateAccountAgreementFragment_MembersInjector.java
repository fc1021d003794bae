/*
 * Writes injected values straight into package-visible fields of a
 * DeactivateAccountAgreementFragment. The injector has to run before the fragment reads those
 * fields.
 */
package ru.meltenex.sunlight.deactivate_account_impl.presentation.ui;

import javax.inject.Provider;

import app.datahandling.DataHandler;

import ru.meltenex.sunlight.deactivate_account_impl.presentation.viewmodel.DeactivateAccountAgreementViewModel;

public final class DeactivateAccountAgreementFragment_MembersInjector {
  public static void injectRouter(DeactivateAccountAgreementFragment instance,
      DataHandler navigationHandler) {
    // Assigns the DataHandler to the field named navigationHandler with no null check.
    instance.navigationHandler = navigationHandler;
  }

  public static void injectViewModel(DeactivateAccountAgreementFragment instance,
      Provider<DeactivateAccountAgreementViewModel> viewModelProvider) {
    // Stores the provider itself, so no view model is obtained here; one comes only when get is
    // called on the stored provider.
    instance.viewModelProvider = viewModelProvider;
  }
}
