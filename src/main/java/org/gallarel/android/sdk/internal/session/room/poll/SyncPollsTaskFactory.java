/*
 * Feeds DefaultSyncPollsTask objects into the Dagger graph. get() reads the Monarchy provider and
 * passes the result to newInstance, which can also be called directly when a Monarchy is already
 * at hand.
 */
package org.gallarel.android.sdk.internal.session.room.poll;

import com.zhuinden.monarchy.Monarchy;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SyncPollsTaskFactory implements Factory<DefaultSyncPollsTask> {
    private final Provider<Monarchy> monarchyProvider;

    public SyncPollsTaskFactory(Provider<Monarchy> provider) {
        this.monarchyProvider = provider;
    }

    public static SyncPollsTaskFactory create(Provider<Monarchy> provider) {
        return new SyncPollsTaskFactory(provider);
    }

    /**
     * The task constructor takes only the Monarchy, so no other dependency is needed.
     */
    public static DefaultSyncPollsTask newInstance(Monarchy monarchy) {
        return new DefaultSyncPollsTask(monarchy);
    }

    @Override // javax.inject.Provider
    public DefaultSyncPollsTask get() {
        return newInstance(this.monarchyProvider.get());
    }
}
