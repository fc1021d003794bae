package org.gallarel.android.sdk.internal.crypto;

import di.Factory;
import di.Preconditions;
import inject.Provider;
import retrofit2.y_2;
import secretsapi.SecretsApi;

/**
 * Builds the secrets API from the Retrofit instance that is injected.
 */
public final class SecretsApiFactory implements Factory<SecretsApi> {
    private final Provider<y_2> retrofitProvider;
    
    public SecretsApiFactory(Provider<y_2> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }
    
    public static SecretsApiFactory createFactory(Provider<y_2> retrofitProvider) {
        return new SecretsApiFactory(retrofitProvider);
    }
    
    public static SecretsApi create(y_2 retrofit) {
        // A null API result is rejected by checkNotNull.
        return Preconditions.checkNotNull(CryptoModule.provideSecretsApi(retrofit));
    }
    
    @Override
    public SecretsApi get() {
        return create(retrofitProvider.get());
    }
}
