package ru.meltenex.sunlight.sunlight_analytics.work;

import androidx.work.s_2;

import di.Factory;
import inject.Provider;

/**
 * Factory that builds a new starter from a fresh parameters object on every get(); nothing is
 * cached.
 */
public final class EventsSenderWorkerProvider implements Factory<EventsSenderWorkerStarter> {
    private final Provider<s_2> workerParamsProvider;

    public EventsSenderWorkerProvider(Provider<s_2> provider) {
        this.workerParamsProvider = provider;
    }

    public static EventsSenderWorkerProvider create(Provider<s_2> provider) {
        return new EventsSenderWorkerProvider(provider);
    }

    /**
     * Static path that builds the starter directly from parameters already obtained.
     */
    public static EventsSenderWorkerStarter newInstance(s_2 workerParams) {
        return new EventsSenderWorkerStarter(workerParams);
    }

    @Override
    public EventsSenderWorkerStarter get() {
        return newInstance(this.workerParamsProvider.get());
    }
}
