/*
 * Builds a ReportRepositoryImpl for Dagger from a ComplaintsApi and an
 * HttpResultToDataWrapperConverter. Each get() call pulls one value from each provider and passes
 * them to newInstance, so the repository is new on every call unless a provider caches.
 */
package ru.meltenex.sunlight.report_impl.data;

import dagger.internal.Factory;
import javax.inject.Provider;

import complaints.api.ComplaintsApi;

import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

public final class ReportRepositoryFactory implements Factory<ReportRepositoryImpl> {
  private final Provider<ComplaintsApi> sourceProvider;

  private final Provider<HttpResultToDataWrapperConverter> converterProvider;

  public ReportRepositoryFactory(Provider<ComplaintsApi> sourceProvider,
      Provider<HttpResultToDataWrapperConverter> converterProvider) {
    this.sourceProvider = sourceProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public ReportRepositoryImpl get() {
    // The source comes first and the converter second, matching the order of the
    // ReportRepositoryImpl constructor.
    return newInstance(sourceProvider.get(), converterProvider.get());
  }

  public static ReportRepositoryFactory create(Provider<ComplaintsApi> sourceProvider,
      Provider<HttpResultToDataWrapperConverter> converterProvider) {
    return new ReportRepositoryFactory(sourceProvider, converterProvider);
  }

  public static ReportRepositoryImpl newInstance(ComplaintsApi source,
      HttpResultToDataWrapperConverter converter) {
    return new ReportRepositoryImpl(source, converter);
  }
}
