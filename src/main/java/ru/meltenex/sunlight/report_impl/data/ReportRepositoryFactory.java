package ru.meltenex.sunlight.report_impl.data;

import ne.d_2;

import Ne.a_2;

import complaints.api.ComplaintsApi;

import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

/**
 * Builds a new ReportRepositoryImpl on every get(); nothing is cached here, so any sharing depends
 * on the provider wrapping this factory.
 */
public final class ReportRepositoryFactory implements d_2<ReportRepositoryImpl> {
  private final a_2<ComplaintsApi> sourceProvider;

  private final a_2<HttpResultToDataWrapperConverter> converterProvider;

  public ReportRepositoryFactory(a_2<ComplaintsApi> sourceProvider,
      a_2<HttpResultToDataWrapperConverter> converterProvider) {
    this.sourceProvider = sourceProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public ReportRepositoryImpl get() {
    // Both providers are asked again on each call, so scoping of the source and converter is
    // decided by those providers.
    return newInstance(sourceProvider.get(), converterProvider.get());
  }

  public static ReportRepositoryFactory create(a_2<ComplaintsApi> sourceProvider,
      a_2<HttpResultToDataWrapperConverter> converterProvider) {
    return new ReportRepositoryFactory(sourceProvider, converterProvider);
  }

  /**
   * Static entry point that lets generated code construct the repository without going through
   * providers.
   */
  public static ReportRepositoryImpl newInstance(ComplaintsApi source,
      HttpResultToDataWrapperConverter converter) {
    return new ReportRepositoryImpl(source, converter);
  }
}
