/*
 * Adapts PollHistoryServiceFactory to the DefaultPollHistoryService.Factory interface. Code that
 * asks for that interface gets a provider whose instance forwards each createService call, with
 * the String and filter unchanged, to the wrapped factory.
 */
package org.gallarel.android.sdk.internal.session.room.poll;

import dagger.internal.InstanceFactory;
import filter.PollHistoryFilter;
import javax.inject.Provider;

public final class PollHistoryServiceFactoryImpl implements DefaultPollHistoryService.Factory {
    private final PollHistoryServiceFactory delegateFactory;

    PollHistoryServiceFactoryImpl(PollHistoryServiceFactory pollHistoryServiceFactory) {
        this.delegateFactory = pollHistoryServiceFactory;
    }

    public static Provider<DefaultPollHistoryService.Factory> create(PollHistoryServiceFactory pollHistoryServiceFactory) {
        // InstanceFactory wraps a single adapter object, so every get() on the returned provider
        // yields that same instance.
        return InstanceFactory.create(new PollHistoryServiceFactoryImpl(pollHistoryServiceFactory));
    }

    @Override // org.gallarel.android.sdk.internal.session.room.poll.DefaultPollHistoryService.Factory
    public DefaultPollHistoryService createService(String str, PollHistoryFilter pollHistoryFilter) {
        return this.delegateFactory.createService(str, pollHistoryFilter);
    }
}
