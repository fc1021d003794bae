/*
 * Exposes ReadServiceFactory through the DefaultReadService.Factory interface. The static create
 * wraps one adapter in an InstanceFactory provider, and each createService call on it passes the
 * String straight to the wrapped factory.
 */
package org.gallarel.android.sdk.internal.session.room.read;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class ReadServiceFactoryImpl implements DefaultReadService.Factory {
    private final ReadServiceFactory delegateFactory;

    /**
     * Package-private, so outside code obtains the adapter through create.
     */
    ReadServiceFactoryImpl(ReadServiceFactory readServiceFactory) {
        this.delegateFactory = readServiceFactory;
    }

    public static Provider<DefaultReadService.Factory> create(ReadServiceFactory readServiceFactory) {
        return InstanceFactory.create(new ReadServiceFactoryImpl(readServiceFactory));
    }

    @Override // org.gallarel.android.sdk.internal.session.room.read.DefaultReadService.Factory
    public DefaultReadService createService(String str) {
        return this.delegateFactory.createService(str);
    }
}
