/*
 * Builds UserActivitiesDataLoadDelegate from a DispatchersProvider, the UserActivitiesViewModel
 * data store and the activities interactor. Its output is used twice in this graph, by the
 * delegates holder and by the effect emitter, and each gets it through its own provider call.
 */
package ru.meltenex.sunlight.play_share_user_activity.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;

import dispatchers.DispatchersProvider;

import ru.meltenex.sunlight.play_share_user_activity.domain.interactors.RenreRelUserActivitiesInteractor;

public final class UserActivitiesDataLoadDelegateFactory implements Factory<UserActivitiesDataLoadDelegate> {
    /**
     * Named analyticsProvider, but it supplies the DispatchersProvider that is passed on as the
     * analytics parameter.
     */
    private final Provider<DispatchersProvider> analyticsProvider;
    private final Provider<UserActivitiesViewModel> dataStoreProvider;
    private final Provider<RenreRelUserActivitiesInteractor> interactorProvider;

    public UserActivitiesDataLoadDelegateFactory(Provider<DispatchersProvider> analyticsProvider, Provider<UserActivitiesViewModel> dataStoreProvider, Provider<RenreRelUserActivitiesInteractor> interactorProvider) {
        this.analyticsProvider = analyticsProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.interactorProvider = interactorProvider;
    }

    public static UserActivitiesDataLoadDelegateFactory create(Provider<DispatchersProvider> analyticsProvider, Provider<UserActivitiesViewModel> dataStoreProvider, Provider<RenreRelUserActivitiesInteractor> interactorProvider) {
        return new UserActivitiesDataLoadDelegateFactory(analyticsProvider, dataStoreProvider, interactorProvider);
    }

    public static UserActivitiesDataLoadDelegate newInstance(DispatchersProvider analytics, UserActivitiesViewModel dataStore, RenreRelUserActivitiesInteractor interactor) {
        return new UserActivitiesDataLoadDelegate(analytics, dataStore, interactor);
    }

    @Override
    public UserActivitiesDataLoadDelegate get() {
        // Dependencies are resolved in field order. The data store comes from its own provider, so
        // the delegate and the delegates holder see the same store only if that provider returns
        // one shared instance.
        return newInstance(analyticsProvider.get(), dataStoreProvider.get(), interactorProvider.get());
    }
}
