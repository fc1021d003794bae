/*
 * Obtains a KeysApi from CryptoModule.provideKeysApi, given the Retrofit instance resolved from
 * its provider on each get().
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import keysapi.KeysApi;
import retrofit2.Retrofit;

public final class KeysApiFactory implements Factory<KeysApi> {
    private final Provider<Retrofit> retrofitProvider;
    
    public KeysApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }
    
    public static KeysApiFactory createFactory(Provider<Retrofit> retrofitProvider) {
        return new KeysApiFactory(retrofitProvider);
    }
    
    public static KeysApi create(Retrofit retrofit) {
        // A null from provideKeysApi is rejected here with NullPointerException, and no result is
        // cached between calls.
        return Preconditions.checkNotNull(CryptoModule.provideKeysApi(retrofit));
    }
    
    @Override
    public KeysApi get() {
        return create(retrofitProvider.get());
    }
}
