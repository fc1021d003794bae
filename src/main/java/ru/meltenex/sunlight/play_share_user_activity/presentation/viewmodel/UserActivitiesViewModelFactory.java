/*
 * Top of the user activities graph: builds UserActivitiesViewModel2 from the LiveDataHolder made
 * by UserActivitiesStateFactory, the DelegatesHolder made by UserActivitiesContentFactory, a
 * DefaultsHolder and Analytics. As a Dagger Factory it is also a javax.inject.Provider, the type
 * UserActivitiesFragmentInjector stores in the fragment.
 */
package ru.meltenex.sunlight.play_share_user_activity.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.router.DefaultsHolder;

import ru.meltenex.analytic.Analytics;

public final class UserActivitiesViewModelFactory implements Factory<UserActivitiesViewModel2> {
    private final Provider<UserActivitiesViewModel2.LiveDataHolder> stateProvider;
    private final Provider<UserActivitiesViewModel2.DelegatesHolder> contentProvider;
    private final Provider<DefaultsHolder> repositoryProvider;
    /**
     * Here analyticsProvider does supply ru.meltenex.analytic.Analytics, unlike the same-named
     * fields in the sibling factories, which supply DispatchersProvider.
     */
    private final Provider<Analytics> analyticsProvider;

    public UserActivitiesViewModelFactory(Provider<UserActivitiesViewModel2.LiveDataHolder> stateProvider, Provider<UserActivitiesViewModel2.DelegatesHolder> contentProvider, Provider<DefaultsHolder> repositoryProvider, Provider<Analytics> analyticsProvider) {
        this.stateProvider = stateProvider;
        this.contentProvider = contentProvider;
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static UserActivitiesViewModelFactory create(Provider<UserActivitiesViewModel2.LiveDataHolder> stateProvider, Provider<UserActivitiesViewModel2.DelegatesHolder> contentProvider, Provider<DefaultsHolder> repositoryProvider, Provider<Analytics> analyticsProvider) {
        return new UserActivitiesViewModelFactory(stateProvider, contentProvider, repositoryProvider, analyticsProvider);
    }

    public static UserActivitiesViewModel2 newInstance(UserActivitiesViewModel2.LiveDataHolder state, UserActivitiesViewModel2.DelegatesHolder content, DefaultsHolder repository, Analytics analytics) {
        return new UserActivitiesViewModel2(state, content, repository, analytics);
    }

    @Override
    public UserActivitiesViewModel2 get() {
        // Each get() produces a new view model with freshly resolved state and content holders.
        // Calling it twice from the fragment therefore yields two separate view models, which
        // share those holders only if their providers are scoped.
        return newInstance(stateProvider.get(), contentProvider.get(), repositoryProvider.get(), analyticsProvider.get());
    }
}
