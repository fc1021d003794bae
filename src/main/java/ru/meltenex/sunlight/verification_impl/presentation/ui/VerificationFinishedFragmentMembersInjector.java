/*
 * Gives VerificationFinishedFragment a provider of VerificationResultViewModel rather than
 * VerificationViewModel. This must run before the fragment reads its viewModelProvider field.
 */
package ru.meltenex.sunlight.verification_impl.presentation.ui;

import javax.inject.Provider;
import ru.meltenex.sunlight.verification_impl.presentation.viewmodel.VerificationResultViewModel;

public final class VerificationFinishedFragmentMembersInjector {
  
  public static void injectViewModel(VerificationFinishedFragment instance,
      Provider<VerificationResultViewModel> viewModel) {
    instance.viewModelProvider = viewModel;
  }
  
}
