/*
 * Injects into VerificationSuccessFragment the provider it uses to obtain a VerificationViewModel.
 * The method is static and needs no instance of this class.
 */
package ru.meltenex.sunlight.verification_impl.presentation.ui;

import javax.inject.Provider;
import ru.meltenex.sunlight.verification_impl.presentation.viewmodel.VerificationViewModel;

public final class VerificationSuccessFragmentMembersInjector {
  
  public static void injectViewModel(VerificationSuccessFragment instance,
      Provider<VerificationViewModel> viewModel) {
    instance.viewModelProvider = viewModel;
  }
  
}
