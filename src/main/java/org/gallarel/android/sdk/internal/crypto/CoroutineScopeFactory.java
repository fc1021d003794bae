/*
 * Supplies an H_2 value by calling CryptoModule.provideCoroutineScope() on every request, with the
 * factory shared through a lazily loaded holder.
 */
package org.gallarel.android.sdk.internal.crypto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoroutineScopeFactory implements Factory<kotlinx.coroutines.H_2> {
    public static CoroutineScopeFactory getInstance() {
        return CoroutineScopeFactory.SingletonHolder.instance();
    }
    
    public static kotlinx.coroutines.H_2 create() {
        // Whether callers share one H_2 depends on provideCoroutineScope(), not on this factory,
        // and a null result becomes a NullPointerException.
        return Preconditions.checkNotNull(
                CryptoModule.provideCoroutineScope());
    }
    
    @Override
    public kotlinx.coroutines.H_2 get() {
        return create();
    }
    
    private static final class SingletonHolder {
        private static final CoroutineScopeFactory INSTANCE = new CoroutineScopeFactory();
        
        static CoroutineScopeFactory instance() {
            return INSTANCE;
        }
    }
}
