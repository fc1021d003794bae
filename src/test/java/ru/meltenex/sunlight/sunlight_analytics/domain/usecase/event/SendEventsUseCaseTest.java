/*
 * Sends two stored events through SendEventsUseCase, which is given the storage and a
 * SendEventUseCase over the same storage and a NetworkRepositoryImpl on a Retrofit client for the
 * local BackendServer. The call runs to its end inside runBlocking; the test then expects the
 * server's store to hold both contents in storage order and deleteEvent to have been called for
 * ids 1 and 2 in that order. The server is started with each test instance and stopped after each
 * test.
 */
package ru.meltenex.sunlight.sunlight_analytics.domain.usecase.event;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import analytics.storage.AnalyticsEventStorage;
import app.analytics.model.SunlightTrackedEvent;
import app.analytics.remote.EventsRemoteSource;
import backend.BackendServer;
import backend.BackendStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.Retrofit;
import ru.meltenex.sunlight.sunlight_analytics.data.repository.NetworkRepositoryImpl;
import ru.meltenex.sunlight.sunlight_analytics.dictionary.EventState;
import ru.meltenex.sunlight.sunlight_analytics.dictionary.EventType;

/** The stored events go to the analytics endpoints of the backend stand-in, each marked sent after. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SendEventsUseCaseTest {
    /**
     * Shared with the server, so what arrived is read from here.
     */
    private final BackendStore store = new BackendStore();
    private final BackendServer backend = new BackendServer(store).start(0);

    @After
    public void stop() {
        backend.stop();
    }

    /** Events kept in memory in place of the database; the ids marked sent are noted. */
    private static final class Stored implements AnalyticsEventStorage {
        /**
         * A fixed-size list in constructor order, which is the order getAllEvents returns.
         */
        final List<SunlightTrackedEvent> events;
        final List<Long> sent = new ArrayList<>();

        Stored(SunlightTrackedEvent... events) {
            this.events = Arrays.asList(events);
        }

        /**
         * From Java a suspend function takes a Continuation and may return its result at once, as
         * these methods do, so no call here suspends.
         */
        @Override public Object getAllEvents(Continuation<? super List<SunlightTrackedEvent>> c) { return events; }
        /**
         * The ids reach sent in the order the use case deletes them.
         */
        @Override public Object deleteEvent(long id, Continuation<? super Unit> c) { sent.add(id); return Unit.INSTANCE; }
        @Override public Object deleteStale(long time, Continuation<? super Unit> c) { return Unit.INSTANCE; }
        @Override public Object saveEvent(Map<String, ?> event, Continuation<? super Unit> c) { return Unit.INSTANCE; }
        @Override public Object insertEvent(Map<String, ?> event, Continuation<? super Unit> c) { return Unit.INSTANCE; }
    }

    @Test
    public void eventsAndActionsAreSentAndMarkedSent() throws InterruptedException {
        // One EVENT and one ACTION, so both types must go out.
        Stored stored = new Stored(
                new SunlightTrackedEvent(1L, new Date(), EventState.NEW, EventType.EVENT, "{\"event_name\":\"DorsaToComplete\"}"),
                new SunlightTrackedEvent(2L, new Date(), EventState.NEW, EventType.ACTION, "{\"event_name\":\"VideoView\"}"));
        EventsRemoteSource api = new Retrofit.Builder().baseUrl(backend.getUrl()).build().create(EventsRemoteSource.class);
        NetworkRepositoryImpl network = new NetworkRepositoryImpl(api);
        // Both use cases hold the same storage, so the deletes made after each send land in
        // stored.sent.
        SendEventsUseCase sendEvents = new SendEventsUseCase(Dispatchers.getIO(), stored,
                new SendEventUseCase(Dispatchers.getIO(), stored, network));

        // runBlocking from Java: the lambda hands the coroutine's continuation to invoke.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> sendEvents.invoke(c));

        assertEquals(Arrays.asList("{\"event_name\":\"DorsaToComplete\"}", "{\"event_name\":\"VideoView\"}"), store.getEvents());
        assertEquals(Arrays.asList(1L, 2L), stored.sent);
    }
}
