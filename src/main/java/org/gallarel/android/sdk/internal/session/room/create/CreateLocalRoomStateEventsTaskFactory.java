/*
 * Supplies DefaultCreateLocalRoomStateEventsTask instances to Dagger from three providers: a
 * String, an IgnoredUserRepository and a Settings2. create() only wraps the providers in a new
 * factory. newInstance() builds a task from values the caller already has. get() draws one value
 * from each provider and passes them to newInstance(), so both paths reach the same task
 * constructor with the same argument order.
 */
package org.gallarel.android.sdk.internal.session.room.create;

import ralbera.IgnoredUserRepository;
import settings.Settings2;

public final class CreateLocalRoomStateEventsTaskFactory implements dagger.internal.Factory<DefaultCreateLocalRoomStateEventsTask> {
    /**
     * Holds the Settings2 provider, the constructor's third argument; the fields are declared in
     * the reverse of constructor order, so match them by type, not by position.
     */
    private final javax.inject.Provider<Settings2> eventsProvider;

    private final javax.inject.Provider<IgnoredUserRepository> taskDependencyProvider;

    private final javax.inject.Provider<String> roomIdProvider;

    public CreateLocalRoomStateEventsTaskFactory(javax.inject.Provider<String> provider, javax.inject.Provider<IgnoredUserRepository> provider2, javax.inject.Provider<Settings2> provider3) {
        this.roomIdProvider = provider;
        this.taskDependencyProvider = provider2;
        this.eventsProvider = provider3;
    }

    public static CreateLocalRoomStateEventsTaskFactory create(javax.inject.Provider<String> provider, javax.inject.Provider<IgnoredUserRepository> provider2, javax.inject.Provider<Settings2> provider3) {
        return new CreateLocalRoomStateEventsTaskFactory(provider, provider2, provider3);
    }

    public static DefaultCreateLocalRoomStateEventsTask newInstance(String str, IgnoredUserRepository ignoredUserRepository, Settings2 settings2) {
        return new DefaultCreateLocalRoomStateEventsTask(str, ignoredUserRepository, settings2);
    }

    @Override
    public DefaultCreateLocalRoomStateEventsTask get() {
        // Asks the String, IgnoredUserRepository and Settings2 providers in that order, because
        // Java evaluates arguments left to right, and builds a new task every call; nothing is
        // cached, so any sharing comes only from what the providers return.
        return newInstance(this.roomIdProvider.get(), this.taskDependencyProvider.get(), this.eventsProvider.get());
    }
}
