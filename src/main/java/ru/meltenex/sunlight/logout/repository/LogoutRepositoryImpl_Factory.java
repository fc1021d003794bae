/*
 * Creates LogoutRepositoryImpl instances for Dagger from the logout REST API, the HTTP result
 * converter and the dispatchers. get() reads each provider once per call, in constructor order,
 * and passes the values through newInstance to the constructor. Since the factory stores only
 * providers, each call returns a separate repository.
 */
package ru.meltenex.sunlight.logout.repository;

import dagger.internal.Factory;
import dispatchers.DispatchersProvider;

import javax.inject.Provider;
import ru.meltenex.sunlight.data.rest.LogoutRestApi;
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

public final class LogoutRepositoryImpl_Factory implements Factory<LogoutRepositoryImpl> {
  private final Provider<LogoutRestApi> apiProvider;

  private final Provider<HttpResultToDataWrapperConverter> converterProvider;

  private final Provider<DispatchersProvider> resourceProvider;

  public LogoutRepositoryImpl_Factory(Provider<LogoutRestApi> apiProvider,
      Provider<HttpResultToDataWrapperConverter> converterProvider,
      Provider<DispatchersProvider> resourceProvider) {
    this.apiProvider = apiProvider;
    this.converterProvider = converterProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public LogoutRepositoryImpl get() {
    // Provider values are fetched fresh each time and never held by the factory.
    return newInstance(apiProvider.get(), converterProvider.get(), resourceProvider.get());
  }

  public static LogoutRepositoryImpl_Factory create(
      Provider<LogoutRestApi> apiProvider,
      Provider<HttpResultToDataWrapperConverter> converterProvider,
      Provider<DispatchersProvider> resourceProvider) {
    return new LogoutRepositoryImpl_Factory(apiProvider, converterProvider, resourceProvider);
  }

  /**
   * Arguments keep the constructor's positions: API, then converter, then dispatchers.
   */
  public static LogoutRepositoryImpl newInstance(LogoutRestApi api,
      HttpResultToDataWrapperConverter converter, DispatchersProvider dispatchers) {
    return new LogoutRepositoryImpl(api, converter, dispatchers);
  }
}
