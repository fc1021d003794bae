package wiring;

import app.wiring.ConverterModule;
import customer.verification.CustomerVerificationApi;
import dagger.internal.Factory;
import retrofit2.Retrofit;

/**
 * Provides the verification service, built by the converter module from the Retrofit it is handed on get().
 */
public final class VerificationApiModule {
  private VerificationApiModule() {
  }

  public static Factory<CustomerVerificationApi> provideVerificationApi(ConverterModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    return () -> module.provideArticlesApi(retrofitProvider.get());
  }
}
