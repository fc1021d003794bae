/*
 * Builds a ReportViewModel for Dagger from a ReportInteractor. The interactor is fetched inside
 * get(), so each new view model receives whatever that provider returns at that moment.
 */
package ru.meltenex.sunlight.report_impl.presentation.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.meltenex.sunlight.report_impl.domain.ReportInteractor;

public final class ReportViewModelFactory implements Factory<ReportViewModel> {
  private final Provider<ReportInteractor> useCaseProvider;

  public ReportViewModelFactory(Provider<ReportInteractor> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ReportViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static ReportViewModelFactory create(Provider<ReportInteractor> useCaseProvider) {
    return new ReportViewModelFactory(useCaseProvider);
  }

  public static ReportViewModel newInstance(ReportInteractor useCase) {
    return new ReportViewModel(useCase);
  }
}
