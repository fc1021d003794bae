package org.gallarel.android.sdk.internal.crypto;

import di.Factory;
import di.Preconditions;
import inject.Provider;
import keysapi.KeysApi;
import retrofit2.y_2;

/**
 * Builds the keys API from the Retrofit instance that is injected.
 */
public final class KeysApiFactory implements Factory<KeysApi> {
    private final Provider<y_2> retrofitProvider;
    
    public KeysApiFactory(Provider<y_2> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }
    
    public static KeysApiFactory createFactory(Provider<y_2> retrofitProvider) {
        return new KeysApiFactory(retrofitProvider);
    }
    
    public static KeysApi create(y_2 retrofit) {
        // A null API result is rejected by checkNotNull.
        return Preconditions.checkNotNull(CryptoModule.provideKeysApi(retrofit));
    }
    
    @Override
    public KeysApi get() {
        return create(retrofitProvider.get());
    }
}
