/*
 * Builds RenreRelUserActivitiesInteractor from a single repository dependency. It asks for the
 * RenreRelUserActivitiesRepository type, so the implementation that arrives, such as the Impl
 * built by the repository factory, is whatever repositoryProvider supplies.
 */
package ru.meltenex.sunlight.play_share_user_activity.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.meltenex.sunlight.play_share_user_activity.data.repository.RenreRelUserActivitiesRepository;

public final class RenreRelUserActivitiesInteractorFactory implements Factory<RenreRelUserActivitiesInteractor> {
    private final Provider<RenreRelUserActivitiesRepository> repositoryProvider;

    public RenreRelUserActivitiesInteractorFactory(Provider<RenreRelUserActivitiesRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static RenreRelUserActivitiesInteractorFactory create(Provider<RenreRelUserActivitiesRepository> repositoryProvider) {
        return new RenreRelUserActivitiesInteractorFactory(repositoryProvider);
    }

    public static RenreRelUserActivitiesInteractor newInstance(RenreRelUserActivitiesRepository repository) {
        return new RenreRelUserActivitiesInteractor(repository);
    }

    @Override
    public RenreRelUserActivitiesInteractor get() {
        // A fresh interactor is created on each get(); only the repository can be shared,
        // depending on its provider.
        return newInstance(repositoryProvider.get());
    }
}
