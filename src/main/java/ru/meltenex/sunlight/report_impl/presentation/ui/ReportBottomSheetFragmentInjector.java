/*
 * Sets viewModelProvider on the fragment to the Provider itself, so a ReportViewModel is obtained
 * only when the fragment calls get().
 */
package ru.meltenex.sunlight.report_impl.presentation.ui;

import javax.inject.Provider;

import ru.meltenex.sunlight.report_impl.presentation.viewmodel.ReportViewModel;

public final class ReportBottomSheetFragmentInjector {
  public static void injectViewModel(ReportBottomSheetFragment instance,
      Provider<ReportViewModel> viewModel) {
    instance.viewModelProvider = viewModel;
  }
}
