/*
 * Dagger Factory that builds a CleanStaleEventsWorker from a WorkManager: get() pulls a
 * WorkManager from the held Provider and passes it to newInstance, so every call yields a new
 * worker object.
 */
package ru.meltenex.sunlight.sunlight_analytics.work;

import androidx.work.WorkManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventsCleanupWorkerProvider implements Factory<CleanStaleEventsWorker> {
    /**
     * Queried on each get(); the factory itself caches nothing.
     */
    private final Provider<WorkManager> workerParamsProvider;

    public EventsCleanupWorkerProvider(Provider<WorkManager> provider) {
        this.workerParamsProvider = provider;
    }

    public static EventsCleanupWorkerProvider create(Provider<WorkManager> provider) {
        return new EventsCleanupWorkerProvider(provider);
    }

    public static CleanStaleEventsWorker newInstance(WorkManager workerParams) {
        return new CleanStaleEventsWorker(workerParams);
    }

    @Override
    public CleanStaleEventsWorker get() {
        return newInstance(this.workerParamsProvider.get());
    }
}
