/*
 * Gives the Dagger graph DefaultLoadMorePollsTask objects, building each one from whatever
 * Monarchy the held provider returns when get() runs.
 */
package org.gallarel.android.sdk.internal.session.room.poll;

import com.zhuinden.monarchy.Monarchy;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoadMorePollsTaskFactory implements Factory<DefaultLoadMorePollsTask> {
    private final Provider<Monarchy> monarchyProvider;

    public LoadMorePollsTaskFactory(Provider<Monarchy> provider) {
        this.monarchyProvider = provider;
    }

    public static LoadMorePollsTaskFactory create(Provider<Monarchy> provider) {
        return new LoadMorePollsTaskFactory(provider);
    }

    public static DefaultLoadMorePollsTask newInstance(Monarchy monarchy) {
        return new DefaultLoadMorePollsTask(monarchy);
    }

    @Override // javax.inject.Provider
    public DefaultLoadMorePollsTask get() {
        return newInstance(this.monarchyProvider.get());
    }
}
