/*
 * Gets a SecretsApi from CryptoModule.provideSecretsApi using the Retrofit instance its provider
 * returns at each get() call.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import secretsapi.SecretsApi;

public final class SecretsApiFactory implements Factory<SecretsApi> {
    private final Provider<Retrofit> retrofitProvider;
    
    public SecretsApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }
    
    public static SecretsApiFactory createFactory(Provider<Retrofit> retrofitProvider) {
        return new SecretsApiFactory(retrofitProvider);
    }
    
    public static SecretsApi create(Retrofit retrofit) {
        // A null from the module becomes a NullPointerException here, and nothing is memoized, so
        // the module is consulted on every call.
        return Preconditions.checkNotNull(CryptoModule.provideSecretsApi(retrofit));
    }
    
    @Override
    public SecretsApi get() {
        return create(retrofitProvider.get());
    }
}
