/*
 * Returns a new SessionParamsMapper on each get() or create(), and because the factory holds no
 * state, one shared instance from getInstance() serves all callers.
 */
package org.gallarel.android.sdk.internal.auth.db;

import dagger.internal.Factory;

public final class SessionParamsFactory implements Factory<SessionParamsMapper> {
    public static SessionParamsFactory getInstance() {
        // Repeated calls return the same factory object, not the same mapper.
        return SessionParamsFactory.SingletonHolder.instance();
    }
    
    public static SessionParamsMapper create() {
        return new SessionParamsMapper();
    }
    
    @Override
    public SessionParamsMapper get() {
        return create();
    }
    
    private static final class SingletonHolder {
        private static final SessionParamsFactory INSTANCE = new SessionParamsFactory();
        
        static SessionParamsFactory instance() {
            return INSTANCE;
        }
    }
}
