/*
 * Supplies RelationEventSender objects to the Dagger graph from four dependencies: SendQueue,
 * EventSender, LocalEchoRepository and Settings2. get() reads each provider at call time and
 * passes the values to newInstance, which calls the constructor in the same order.
 */
package org.gallarel.android.sdk.internal.session.room.relation;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.session.room.send.EventSender;
import org.gallarel.android.sdk.internal.session.room.send.LocalEchoRepository;
import org.gallarel.android.sdk.internal.session.room.send.queue.SendQueue;
import settings.Settings2;

public final class RelationEventSenderFactory implements Factory<RelationEventSender> {
    private final Provider<SendQueue> sendQueueProvider;
    private final Provider<EventSender> eventSenderProvider;
    private final Provider<LocalEchoRepository> localEchoRepositoryProvider;
    private final Provider<Settings2> settings2Provider;

    /**
     * This constructor only stores the providers and calls none of them; they are read first on
     * get().
     */
    public RelationEventSenderFactory(Provider<SendQueue> provider, Provider<EventSender> provider2, Provider<LocalEchoRepository> provider3, Provider<Settings2> provider4) {
        this.sendQueueProvider = provider;
        this.eventSenderProvider = provider2;
        this.localEchoRepositoryProvider = provider3;
        this.settings2Provider = provider4;
    }

    public static RelationEventSenderFactory create(Provider<SendQueue> provider, Provider<EventSender> provider2, Provider<LocalEchoRepository> provider3, Provider<Settings2> provider4) {
        return new RelationEventSenderFactory(provider, provider2, provider3, provider4);
    }

    public static RelationEventSender newInstance(SendQueue sendQueue, EventSender eventSender, LocalEchoRepository localEchoRepository, Settings2 settings2) {
        return new RelationEventSender(sendQueue, eventSender, localEchoRepository, settings2);
    }

    @Override // javax.inject.Provider
    public RelationEventSender get() {
        // Every get() returns a new RelationEventSender. The four dependencies it receives are
        // whatever their providers return on that call.
        return newInstance(this.sendQueueProvider.get(), this.eventSenderProvider.get(), this.localEchoRepositoryProvider.get(), this.settings2Provider.get());
    }
}
