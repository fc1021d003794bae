/*
 * Stores a Provider, not a built view model, in VerificationExampleFragment; the fragment gets its
 * VerificationViewModel only when it later calls get() on it.
 */
package ru.meltenex.sunlight.verification_impl.presentation.ui;

import javax.inject.Provider;
import ru.meltenex.sunlight.verification_impl.presentation.viewmodel.VerificationViewModel;

public final class VerificationExampleFragmentMembersInjector {
  
  public static void injectViewModel(VerificationExampleFragment instance,
      Provider<VerificationViewModel> viewModel) {
    instance.viewModelProvider = viewModel;
  }
  
}
