/*
 * Writes the given provider into VerificationRejectedFragment's viewModelProvider. Calling it
 * again simply replaces the earlier provider, because the method keeps no state of its own.
 */
package ru.meltenex.sunlight.verification_impl.presentation.ui;

import javax.inject.Provider;
import ru.meltenex.sunlight.verification_impl.presentation.viewmodel.VerificationViewModel;

public final class VerificationRejectedFragmentMembersInjector {
  
  public static void injectViewModel(VerificationRejectedFragment instance,
      Provider<VerificationViewModel> viewModel) {
    instance.viewModelProvider = viewModel;
  }
  
}
