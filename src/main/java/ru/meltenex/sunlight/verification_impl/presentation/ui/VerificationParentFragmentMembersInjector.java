/*
 * Assigns the VerificationViewModel provider straight onto VerificationParentFragment's
 * viewModelProvider field; a null fragment throws NullPointerException.
 */
package ru.meltenex.sunlight.verification_impl.presentation.ui;

import javax.inject.Provider;
import ru.meltenex.sunlight.verification_impl.presentation.viewmodel.VerificationViewModel;

public final class VerificationParentFragmentMembersInjector {
  
  public static void injectViewModel(VerificationParentFragment instance,
      Provider<VerificationViewModel> viewModel) {
    instance.viewModelProvider = viewModel;
  }
  
}
