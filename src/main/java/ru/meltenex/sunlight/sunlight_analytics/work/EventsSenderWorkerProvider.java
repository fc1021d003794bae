/*
 * Dagger Factory producing EventsSenderWorkerStarter objects: get() fetches a WorkManager from the
 * held Provider and hands it to newInstance, which calls the constructor, so each call gives a new
 * starter.
 */
package ru.meltenex.sunlight.sunlight_analytics.work;

import androidx.work.WorkManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventsSenderWorkerProvider implements Factory<EventsSenderWorkerStarter> {
    private final Provider<WorkManager> workerParamsProvider;

    public EventsSenderWorkerProvider(Provider<WorkManager> provider) {
        this.workerParamsProvider = provider;
    }

    public static EventsSenderWorkerProvider create(Provider<WorkManager> provider) {
        return new EventsSenderWorkerProvider(provider);
    }

    /**
     * Static path for building a starter directly from a WorkManager without going through a
     * Provider.
     */
    public static EventsSenderWorkerStarter newInstance(WorkManager workerParams) {
        return new EventsSenderWorkerStarter(workerParams);
    }

    @Override
    public EventsSenderWorkerStarter get() {
        return newInstance(this.workerParamsProvider.get());
    }
}
