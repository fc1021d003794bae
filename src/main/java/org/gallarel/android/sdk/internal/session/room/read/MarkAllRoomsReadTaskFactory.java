/*
 * Supplies DefaultMarkAllRoomsReadTask objects to the Dagger graph. Each is built from the
 * Analytics value the held provider gives on that call, and that is the task's only dependency.
 */
package org.gallarel.android.sdk.internal.session.room.read;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.gallarel.android.sdk.internal.session.room.read.Analytics;

public final class MarkAllRoomsReadTaskFactory implements Factory<DefaultMarkAllRoomsReadTask> {
    private final Provider<Analytics> analyticsProvider;

    public MarkAllRoomsReadTaskFactory(Provider<Analytics> provider) {
        this.analyticsProvider = provider;
    }

    public static MarkAllRoomsReadTaskFactory create(Provider<Analytics> provider) {
        return new MarkAllRoomsReadTaskFactory(provider);
    }

    /**
     * This static route is for callers already holding an Analytics. get() delegates here, so
     * construction stays in one place.
     */
    public static DefaultMarkAllRoomsReadTask newInstance(Analytics analytics) {
        return new DefaultMarkAllRoomsReadTask(analytics);
    }

    @Override // javax.inject.Provider
    public DefaultMarkAllRoomsReadTask get() {
        return newInstance(this.analyticsProvider.get());
    }
}
