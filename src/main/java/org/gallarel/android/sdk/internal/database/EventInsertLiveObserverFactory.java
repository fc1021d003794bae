/*
 * Supplies EventInsertLiveObserver instances by resolving a Realm configuration and a set of
 * insert processors from two providers and passing both to the constructor. create() wraps the
 * providers for the component graph, while newInstance() takes values that are already resolved;
 * neither path caches anything.
 */
package org.gallarel.android.sdk.internal.database;

import javax.inject.Provider;

import io.realm.RealmConfiguration;

import java.util.Set;

import org.gallarel.android.sdk.internal.session.EventInsertLiveProcessor;

import dagger.internal.Factory;

public final class EventInsertLiveObserverFactory implements Factory<EventInsertLiveObserver> {
    private final Provider<RealmConfiguration> realmProvider;

    /**
     * Yields the complete processor set that is handed to each new observer.
     */
    private final Provider<Set<EventInsertLiveProcessor>> observersProvider;

    public EventInsertLiveObserverFactory(Provider<RealmConfiguration> realmProvider,
                                          Provider<Set<EventInsertLiveProcessor>> observersProvider) {
        this.realmProvider = realmProvider;
        this.observersProvider = observersProvider;
    }

    @Override
    public EventInsertLiveObserver get() {
        // Both providers are queried in constructor order on every call, so two calls produce two
        // distinct observers.
        return new EventInsertLiveObserver(realmProvider.get(), observersProvider.get());
    }

    public static EventInsertLiveObserverFactory create(
            Provider<RealmConfiguration> realmProvider,
            Provider<Set<EventInsertLiveProcessor>> observersProvider) {
        return new EventInsertLiveObserverFactory(realmProvider, observersProvider);
    }

    public static EventInsertLiveObserver newInstance(RealmConfiguration realmConfiguration,
                                                      Set<EventInsertLiveProcessor> observers) {
        return new EventInsertLiveObserver(realmConfiguration, observers);
    }
};
