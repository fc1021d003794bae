package ru.meltenex.sunlight.user_profile_impl.domain.interactor.edit;

import ne.d_2;

import Ne.a_2;
import repository.UserProfileEditRepository;
import dispatchers.DispatchersProvider;
import ru.meltenex.sunlight.prefs.ProfilePreferences;

/**
 * The field named apiProvider holds the dispatchers provider, and it takes the second constructor
 * slot between repository and preferences.
 */
public final class UserProfileAvatarInteractorFactory implements d_2<UserProfileAvatarInteractorImpl> {
    private final a_2<UserProfileEditRepository> repositoryProvider;
    private final a_2<DispatchersProvider> apiProvider;
    private final a_2<ProfilePreferences> preferencesProvider;

    public UserProfileAvatarInteractorFactory(a_2<UserProfileEditRepository> arg1, a_2<DispatchersProvider> arg2, a_2<ProfilePreferences> arg3) {
        this.repositoryProvider = arg1;
        this.apiProvider = arg2;
        this.preferencesProvider = arg3;
    }

    public static UserProfileAvatarInteractorFactory create(a_2<UserProfileEditRepository> arg2, a_2<DispatchersProvider> arg3, a_2<ProfilePreferences> arg4) {
        return new UserProfileAvatarInteractorFactory(arg2, arg3, arg4);
    }

    /**
     * Argument order is repository, dispatchers, preferences, and swapping any two breaks the
     * constructor call.
     */
    public static UserProfileAvatarInteractorImpl newInstance(UserProfileEditRepository arg1, DispatchersProvider arg2, ProfilePreferences arg3) {
        return new UserProfileAvatarInteractorImpl(arg1, arg2, arg3);
    }

    @Override
    public UserProfileAvatarInteractorImpl get() {
        // Resolves all three providers on each call and returns a new interactor every time.
        return UserProfileAvatarInteractorFactory.newInstance(this.repositoryProvider.get(), this.apiProvider.get(), this.preferencesProvider.get());
    }
}
