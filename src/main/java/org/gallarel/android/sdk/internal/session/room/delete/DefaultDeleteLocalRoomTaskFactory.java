/*
 * Supplies DefaultDeleteLocalRoomTask instances to Dagger from one ke.c_2 provider; get() reads
 * that provider and hands its value to newInstance(), which builds the task.
 */
package org.gallarel.android.sdk.internal.session.room.delete;

public final class DefaultDeleteLocalRoomTaskFactory implements dagger.internal.Factory<DefaultDeleteLocalRoomTask> {
    private final javax.inject.Provider<ke.c_2> localRoomProvider;

    public DefaultDeleteLocalRoomTaskFactory(javax.inject.Provider<ke.c_2> provider) {
        this.localRoomProvider = provider;
    }

    public static DefaultDeleteLocalRoomTaskFactory create(javax.inject.Provider<ke.c_2> provider) {
        return new DefaultDeleteLocalRoomTaskFactory(provider);
    }

    public static DefaultDeleteLocalRoomTask newInstance(ke.c_2 monarchy) {
        return new DefaultDeleteLocalRoomTask(monarchy);
    }

    @Override
    public DefaultDeleteLocalRoomTask get() {
        // Makes a new task on each call from a value freshly requested from the single provider.
        return newInstance(this.localRoomProvider.get());
    }
}
