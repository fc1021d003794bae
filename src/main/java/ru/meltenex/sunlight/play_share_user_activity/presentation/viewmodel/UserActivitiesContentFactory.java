/*
 * Assembles UserActivitiesViewModel2.DelegatesHolder, which bundles the data load delegate, the
 * UserActivitiesViewModel data store and the effect emitter; UserActivitiesViewModelFactory passes
 * it on as the content argument. Each get() resolves the three providers in that order and calls
 * newInstance.
 */
package ru.meltenex.sunlight.play_share_user_activity.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class UserActivitiesContentFactory implements Factory<UserActivitiesViewModel2.DelegatesHolder> {
    /**
     * The effect emitter built by UserActivitiesLoaderFactory takes its own
     * UserActivitiesDataLoadDelegate. It is the same object as the one held here only if the
     * delegate provider is scoped to return one instance.
     */
    private final Provider<UserActivitiesDataLoadDelegate> delegateProvider;
    private final Provider<UserActivitiesViewModel> dataStoreProvider;
    private final Provider<UserActivitiesEffectEmitter> loaderProvider;

    public UserActivitiesContentFactory(Provider<UserActivitiesDataLoadDelegate> delegateProvider, Provider<UserActivitiesViewModel> dataStoreProvider, Provider<UserActivitiesEffectEmitter> loaderProvider) {
        this.delegateProvider = delegateProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.loaderProvider = loaderProvider;
    }

    public static UserActivitiesContentFactory create(Provider<UserActivitiesDataLoadDelegate> delegateProvider, Provider<UserActivitiesViewModel> dataStoreProvider, Provider<UserActivitiesEffectEmitter> loaderProvider) {
        return new UserActivitiesContentFactory(delegateProvider, dataStoreProvider, loaderProvider);
    }

    public static UserActivitiesViewModel2.DelegatesHolder newInstance(UserActivitiesDataLoadDelegate dataLoader, UserActivitiesViewModel dataProvider, UserActivitiesEffectEmitter actionFlow) {
        return new UserActivitiesViewModel2.DelegatesHolder(dataLoader, dataProvider, actionFlow);
    }

    @Override
    public UserActivitiesViewModel2.DelegatesHolder get() {
        return newInstance(delegateProvider.get(), dataStoreProvider.get(), loaderProvider.get());
    }
}
