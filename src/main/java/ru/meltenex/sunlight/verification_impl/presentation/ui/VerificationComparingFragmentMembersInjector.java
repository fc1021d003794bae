/*
 * Sets the view-model provider on a VerificationComparingFragment by writing the field directly,
 * so the fragment's viewModelProvider field must stay visible within this package.
 */
package ru.meltenex.sunlight.verification_impl.presentation.ui;

import javax.inject.Provider;
import ru.meltenex.sunlight.verification_impl.presentation.viewmodel.VerificationViewModel;

public final class VerificationComparingFragmentMembersInjector {
  
  public static void injectViewModel(VerificationComparingFragment instance,
      Provider<VerificationViewModel> viewModel) {
    instance.viewModelProvider = viewModel;
  }
  
}
