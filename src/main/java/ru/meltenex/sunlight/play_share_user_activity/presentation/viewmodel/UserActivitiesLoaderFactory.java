/*
 * Builds UserActivitiesEffectEmitter from a SingleEventLiveData of ViewData, the data load
 * delegate and a DispatchersProvider. The emitter goes into DelegatesHolder. The same
 * SingleEventLiveData type is also given to LiveDataHolder as actionFlow, so the emitter and the
 * holder share one instance only when that provider returns the same object.
 */
package ru.meltenex.sunlight.play_share_user_activity.presentation.viewmodel;

import app.mvvm.livedata.SingleEventLiveData;

import dispatchers.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.meltenex.sunlight.network.model.viewdata.ViewData;

public final class UserActivitiesLoaderFactory implements Factory<UserActivitiesEffectEmitter> {
    private final Provider<SingleEventLiveData<ViewData>> viewDataProvider;
    private final Provider<UserActivitiesDataLoadDelegate> delegateProvider;
    /**
     * Named analyticsProvider, but it supplies the DispatchersProvider that is passed as
     * analytics.
     */
    private final Provider<DispatchersProvider> analyticsProvider;

    public UserActivitiesLoaderFactory(Provider<SingleEventLiveData<ViewData>> viewDataProvider, Provider<UserActivitiesDataLoadDelegate> delegateProvider, Provider<DispatchersProvider> analyticsProvider) {
        this.viewDataProvider = viewDataProvider;
        this.delegateProvider = delegateProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static UserActivitiesLoaderFactory create(Provider<SingleEventLiveData<ViewData>> viewDataProvider, Provider<UserActivitiesDataLoadDelegate> delegateProvider, Provider<DispatchersProvider> analyticsProvider) {
        return new UserActivitiesLoaderFactory(viewDataProvider, delegateProvider, analyticsProvider);
    }

    public static UserActivitiesEffectEmitter newInstance(SingleEventLiveData<ViewData> viewDataDispatcher, UserActivitiesDataLoadDelegate dataLoader, DispatchersProvider analytics) {
        return new UserActivitiesEffectEmitter(viewDataDispatcher, dataLoader, analytics);
    }

    @Override
    public UserActivitiesEffectEmitter get() {
        // Resolves the view data holder first, then the delegate, then dispatchers, and creates a
        // new emitter on every call.
        return newInstance(viewDataProvider.get(), delegateProvider.get(), analyticsProvider.get());
    }
}
