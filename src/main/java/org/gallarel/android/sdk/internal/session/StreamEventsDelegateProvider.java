/*
 * Wraps a StreamEventsManager in a new StreamEventsDelegate on every get(). Whether delegates
 * share one manager depends on the injected provider's binding.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamEventsDelegateProvider implements Factory<StreamEventsDelegate>
{
    private final Provider<StreamEventsManager> managerProvider;

    public StreamEventsDelegateProvider(Provider<StreamEventsManager> managerProvider) {
        this.managerProvider = managerProvider;
    }

    @Override
    public StreamEventsDelegate get() {
        return provideStreamEventsDelegate(managerProvider.get());
    }

    public static StreamEventsDelegateProvider create(Provider<StreamEventsManager> managerProvider) {
        return new StreamEventsDelegateProvider(managerProvider);
    }

    public static StreamEventsDelegate provideStreamEventsDelegate(StreamEventsManager manager) {
        // The delegate is built directly, so there is no null check as in the factories that call
        // PusherConfig.
        return new StreamEventsDelegate(manager);
    }
}
