/*
 * Dagger factory that builds VerificationRepositoryImpl from a CustomerVerificationApi and an
 * HttpResultToDataWrapperConverter, resolving both providers on each get().
 */
package ru.meltenex.sunlight.verification_impl.data;

import dagger.internal.Factory;
import javax.inject.Provider;

import customer.verification.CustomerVerificationApi;

import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

public final class VerificationRepositoryImplFactory implements Factory<VerificationRepositoryImpl> {
  private final Provider<CustomerVerificationApi> api;

  private final Provider<HttpResultToDataWrapperConverter> converter;

  public VerificationRepositoryImplFactory(Provider<CustomerVerificationApi> api,
      Provider<HttpResultToDataWrapperConverter> converter) {
    this.api = api;
    this.converter = converter;
  }

  public static VerificationRepositoryImplFactory create(Provider<CustomerVerificationApi> api,
      Provider<HttpResultToDataWrapperConverter> converter) {
    return new VerificationRepositoryImplFactory(api, converter);
  }

  public static VerificationRepositoryImpl newInstance(CustomerVerificationApi api,
      HttpResultToDataWrapperConverter converter) {
    return new VerificationRepositoryImpl(api, converter);
  }

  /**
   * Calls api.get() before converter.get(), matching the constructor's parameter order. Each call
   * returns a new repository object, because newInstance always uses new, though the two
   * dependencies may be shared.
   */
  @Override
  public VerificationRepositoryImpl get() {
    return newInstance(api.get(), converter.get());
  }
}
