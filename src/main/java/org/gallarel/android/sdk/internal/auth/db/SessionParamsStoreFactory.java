/*
 * Wraps a single Provider of s_2 and builds a new SessionParamsStore from its current value each
 * time get() is called.
 */
package org.gallarel.android.sdk.internal.auth.db;

import com.squareup.moshi.s_2;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionParamsStoreFactory implements Factory<SessionParamsStore> {
    private final Provider<s_2> moshiProvider;
    
    public SessionParamsStoreFactory(Provider<s_2> moshiProvider) {
        this.moshiProvider = moshiProvider;
    }
    
    public static SessionParamsStoreFactory createFactory(Provider<s_2> moshiProvider) {
        return new SessionParamsStoreFactory(moshiProvider);
    }
    
    /**
     * Static entry point for callers that already hold the s_2 value and need no provider.
     */
    public static SessionParamsStore create(s_2 moshi) {
        return new SessionParamsStore(moshi);
    }
    
    @Override
    public SessionParamsStore get() {
        return create(moshiProvider.get());
    }
}
