/*
 * Combines a String passed on each call with seven injected dependencies to construct
 * DefaultRelationService objects. createService calls get() on each provider in field order and
 * forwards the results to the static newInstance, with the String first, which invokes the service
 * constructor. The providers are kept from construction onward and read again on each
 * createService call, so whether two services share a dependency depends on how that binding is
 * scoped.
 */
package org.gallarel.android.sdk.internal.session.room.relation;

import com.zhuinden.monarchy.Monarchy;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.session.room.send.EventSender;
import org.gallarel.android.sdk.internal.session.room.send.queue.SendQueue;
import org.gallarel.android.sdk.internal.session.room.timeline.TimelineEventDataSource;

// Builds DefaultRelationService instances for a room id plus the injected dependencies.
public final class RelationServiceFactory {
    private final Provider<RelationEventSender> relationEventSenderProvider;
    private final Provider<SendQueue> sendQueueProvider;
    private final Provider<EventSender> eventSenderProvider;
    private final Provider<RelationTask> relationTaskProvider;
    private final Provider<EventIdGenerator> eventIdGeneratorProvider;
    private final Provider<TimelineEventDataSource> timelineEventDataSourceProvider;
    private final Provider<Monarchy> monarchyProvider;

    /**
     * The seven providers have distinct types and create passes them in this order. A mismatch
     * between the two fails to compile instead of miswiring the service.
     */
    public RelationServiceFactory(Provider<RelationEventSender> provider, Provider<SendQueue> provider2, Provider<EventSender> provider3, Provider<RelationTask> provider4, Provider<EventIdGenerator> provider5, Provider<TimelineEventDataSource> provider6, Provider<Monarchy> provider7) {
        this.relationEventSenderProvider = provider;
        this.sendQueueProvider = provider2;
        this.eventSenderProvider = provider3;
        this.relationTaskProvider = provider4;
        this.eventIdGeneratorProvider = provider5;
        this.timelineEventDataSourceProvider = provider6;
        this.monarchyProvider = provider7;
    }

    public static RelationServiceFactory create(Provider<RelationEventSender> provider, Provider<SendQueue> provider2, Provider<EventSender> provider3, Provider<RelationTask> provider4, Provider<EventIdGenerator> provider5, Provider<TimelineEventDataSource> provider6, Provider<Monarchy> provider7) {
        return new RelationServiceFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Only the first parameter is a String, so it cannot be confused with a dependency. The rest
     * follow the DefaultRelationService constructor order, ending with Monarchy.
     */
    public static DefaultRelationService newInstance(String str, RelationEventSender relationEventSender, SendQueue sendQueue, EventSender eventSender, RelationTask relationTask, EventIdGenerator eventIdGenerator, TimelineEventDataSource timelineEventDataSource, Monarchy monarchy) {
        return new DefaultRelationService(str, relationEventSender, sendQueue, eventSender, relationTask, eventIdGenerator, timelineEventDataSource, monarchy);
    }

    /**
     * There is no no-argument get(): a service can only be obtained by supplying the String. The
     * seven dependencies are read from their providers at that moment.
     */
    public DefaultRelationService createService(String str) {
        return newInstance(str, this.relationEventSenderProvider.get(), this.sendQueueProvider.get(), this.eventSenderProvider.get(), this.relationTaskProvider.get(), this.eventIdGeneratorProvider.get(), this.timelineEventDataSourceProvider.get(), this.monarchyProvider.get());
    }
}
