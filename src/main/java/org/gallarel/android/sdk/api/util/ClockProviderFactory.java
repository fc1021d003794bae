/*
 * Hands out a new ClockProvider on every get() or create() call, while the factory itself is
 * shared through getInstance().
 */
package org.gallarel.android.sdk.api.util;

import dagger.internal.Factory;

public final class ClockProviderFactory implements Factory<ClockProvider> {
    public static ClockProviderFactory getInstance() {
        return ClockProviderFactory.SingletonHolder.instance();
    }
    
    public static ClockProvider create() {
        return new ClockProvider();
    }
    
    @Override
    public ClockProvider get() {
        return create();
    }
    
    /**
     * The holder is initialized only on the first instance() call, and JVM class initialization
     * runs that one-time creation exactly once even under concurrent calls.
     */
    private static final class SingletonHolder {
        private static final ClockProviderFactory INSTANCE = new ClockProviderFactory();
        
        static ClockProviderFactory instance() {
            return INSTANCE;
        }
    }
}
