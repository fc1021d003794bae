package org.gallarel.android.sdk.internal.session.room.create;

import ralbera.IgnoredUserRepository;
import settings.Settings2;

/**
 * Factory for DefaultCreateLocalRoomStateEventsTask. A fresh task is built on each get().
 */
public final class CreateLocalRoomStateEventsTaskFactory implements ne.d_2<DefaultCreateLocalRoomStateEventsTask> {
    private final Ne.a_2<Settings2> eventsProvider;

    private final Ne.a_2<IgnoredUserRepository> taskDependencyProvider;

    private final Ne.a_2<String> roomIdProvider;

    /**
     * Fields are declared in reverse of parameter order. The String provider comes first here and
     * goes first into newInstance().
     */
    public CreateLocalRoomStateEventsTaskFactory(Ne.a_2<String> provider, Ne.a_2<IgnoredUserRepository> provider2, Ne.a_2<Settings2> provider3) {
        this.roomIdProvider = provider;
        this.taskDependencyProvider = provider2;
        this.eventsProvider = provider3;
    }

    public static CreateLocalRoomStateEventsTaskFactory create(Ne.a_2<String> provider, Ne.a_2<IgnoredUserRepository> provider2, Ne.a_2<Settings2> provider3) {
        return new CreateLocalRoomStateEventsTaskFactory(provider, provider2, provider3);
    }

    public static DefaultCreateLocalRoomStateEventsTask newInstance(String str, IgnoredUserRepository ignoredUserRepository, Settings2 settings2) {
        return new DefaultCreateLocalRoomStateEventsTask(str, ignoredUserRepository, settings2);
    }

    @Override
    public DefaultCreateLocalRoomStateEventsTask get() {
        // The argument order must stay String, IgnoredUserRepository, Settings2 to match the task
        // constructor.
        return newInstance(this.roomIdProvider.get(), this.taskDependencyProvider.get(), this.eventsProvider.get());
    }
}
