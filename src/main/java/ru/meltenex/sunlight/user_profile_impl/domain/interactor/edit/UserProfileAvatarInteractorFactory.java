/*
 * Builds UserProfileAvatarInteractorImpl objects from three Providers: a
 * UserProfileEditRepository, a DispatchersProvider and ProfilePreferences. create wraps the
 * providers without reading them. Only get calls each provider, in constructor order, and passes
 * the values to newInstance. Each get therefore creates a new interactor, and the providers' own
 * scoping decides whether the dependencies are shared.
 */
package ru.meltenex.sunlight.user_profile_impl.domain.interactor.edit;

import dagger.internal.Factory;
import javax.inject.Provider;
import repository.UserProfileEditRepository;
import dispatchers.DispatchersProvider;
import ru.meltenex.sunlight.prefs.ProfilePreferences;

public final class UserProfileAvatarInteractorFactory implements Factory<UserProfileAvatarInteractorImpl> {
    private final Provider<UserProfileEditRepository> repositoryProvider;
    /**
     * This field supplies the DispatchersProvider, which is passed to the constructor as its
     * second argument.
     */
    private final Provider<DispatchersProvider> apiProvider;
    private final Provider<ProfilePreferences> preferencesProvider;

    public UserProfileAvatarInteractorFactory(Provider<UserProfileEditRepository> arg1, Provider<DispatchersProvider> arg2, Provider<ProfilePreferences> arg3) {
        this.repositoryProvider = arg1;
        this.apiProvider = arg2;
        this.preferencesProvider = arg3;
    }

    public static UserProfileAvatarInteractorFactory create(Provider<UserProfileEditRepository> arg2, Provider<DispatchersProvider> arg3, Provider<ProfilePreferences> arg4) {
        return new UserProfileAvatarInteractorFactory(arg2, arg3, arg4);
    }

    /**
     * The parameter order must stay the same as the interactor constructor's: repository,
     * dispatchers, then preferences.
     */
    public static UserProfileAvatarInteractorImpl newInstance(UserProfileEditRepository arg1, DispatchersProvider arg2, ProfilePreferences arg3) {
        return new UserProfileAvatarInteractorImpl(arg1, arg2, arg3);
    }

    @Override
    public UserProfileAvatarInteractorImpl get() {
        return UserProfileAvatarInteractorFactory.newInstance(this.repositoryProvider.get(), this.apiProvider.get(), this.preferencesProvider.get());
    }
}
