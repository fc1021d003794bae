/*
 * Supplies DefaultGetLoadedPollsStatusTask objects to the Dagger graph. Each one is built around
 * the Monarchy that the held provider returns at the moment get() is called.
 */
package org.gallarel.android.sdk.internal.session.room.poll;

import com.zhuinden.monarchy.Monarchy;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GetLoadedPollsStatusTaskFactory implements Factory<DefaultGetLoadedPollsStatusTask> {
    private final Provider<Monarchy> monarchyProvider;

    public GetLoadedPollsStatusTaskFactory(Provider<Monarchy> provider) {
        this.monarchyProvider = provider;
    }

    public static GetLoadedPollsStatusTaskFactory create(Provider<Monarchy> provider) {
        return new GetLoadedPollsStatusTaskFactory(provider);
    }

    /**
     * This static path is for callers that already hold a Monarchy. get() goes through it, so both
     * routes build the task the same way.
     */
    public static DefaultGetLoadedPollsStatusTask newInstance(Monarchy monarchy) {
        return new DefaultGetLoadedPollsStatusTask(monarchy);
    }

    @Override // javax.inject.Provider
    public DefaultGetLoadedPollsStatusTask get() {
        return newInstance(this.monarchyProvider.get());
    }
}
