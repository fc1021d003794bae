package ru.meltenex.sunlight.verification_impl.data;

import Ne.a_2;

import customer.verification.CustomerVerificationApi;

import ne.d_2;

import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

/**
 * Creates VerificationRepositoryImpl from the verification API and the converter from HTTP results
 * to data wrappers.
 */
public final class VerificationRepositoryImplFactory implements d_2<VerificationRepositoryImpl> {
  private final a_2<CustomerVerificationApi> api;

  private final a_2<HttpResultToDataWrapperConverter> converter;

  /**
   * Holders are stored without resolving them, keeping dependency creation lazy.
   */
  public VerificationRepositoryImplFactory(a_2<CustomerVerificationApi> api,
      a_2<HttpResultToDataWrapperConverter> converter) {
    this.api = api;
    this.converter = converter;
  }

  public static VerificationRepositoryImplFactory create(a_2<CustomerVerificationApi> api,
      a_2<HttpResultToDataWrapperConverter> converter) {
    return new VerificationRepositoryImplFactory(api, converter);
  }

  public static VerificationRepositoryImpl newInstance(CustomerVerificationApi api,
      HttpResultToDataWrapperConverter converter) {
    return new VerificationRepositoryImpl(api, converter);
  }

  @Override
  public VerificationRepositoryImpl get() {
    return newInstance(api.get(), converter.get());
  }
}
