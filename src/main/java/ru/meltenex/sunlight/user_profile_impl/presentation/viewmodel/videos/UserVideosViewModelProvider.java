/*
 * Builds UserVideosViewModel instances from a caller-given userId plus five injected dependencies.
 * The instance method createViewModel resolves each Provider and hands the results to the static
 * newViewModel, which calls the view model constructor. Code that already holds the dependencies
 * can call newViewModel directly and skip the providers.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.videos;

import javax.inject.Provider;

import app.router.DefaultsHolder;

import profile2.ProfileEvents;

import ru.meltenex.sunlight.prefs.ProfilePreferences;

import video.profile.VideoProfileView;

public final class UserVideosViewModelProvider {
    private final Provider<DefaultsHolder> userRepository;
    private final Provider<VideoProfileView> videoStore;
    private final Provider<ProfileEvents> resourceProvider;
    private final Provider<ProfilePreferences> preferences;
    private final Provider<UserVideosViewModel.UserVideosViewModelState> viewModelState;

    public UserVideosViewModelProvider(Provider<DefaultsHolder> userRepository, Provider<VideoProfileView> videoStore, Provider<ProfileEvents> resourceProvider, Provider<ProfilePreferences> preferences, Provider<UserVideosViewModel.UserVideosViewModelState> viewModelState) {
        this.userRepository = userRepository;
        this.videoStore = videoStore;
        this.resourceProvider = resourceProvider;
        this.preferences = preferences;
        this.viewModelState = viewModelState;
    }

    /**
     * Static counterpart of the constructor. It only forwards the five providers, and nothing is
     * resolved until createViewModel runs.
     */
    public static UserVideosViewModelProvider create(Provider<DefaultsHolder> userRepository, Provider<VideoProfileView> videoStore, Provider<ProfileEvents> resourceProvider, Provider<ProfilePreferences> preferences, Provider<UserVideosViewModel.UserVideosViewModelState> viewModelState) {
        return new UserVideosViewModelProvider(userRepository, videoStore, resourceProvider, preferences, viewModelState);
    }

    public static UserVideosViewModel newViewModel(String userId, DefaultsHolder userRepository, VideoProfileView videoStore, ProfileEvents resourceProvider, ProfilePreferences preferences, UserVideosViewModel.UserVideosViewModelState viewModelState) {
        return new UserVideosViewModel(userId, userRepository, videoStore, resourceProvider, preferences, viewModelState);
    }

    /**
     * Calls get() on all five providers on every call. View models for different users therefore
     * share objects only if the providers themselves return shared ones. userId is passed on
     * unchecked, including null.
     */
    public UserVideosViewModel createViewModel(String userId) {
        return newViewModel(userId, userRepository.get(), videoStore.get(), resourceProvider.get(), preferences.get(), viewModelState.get());
    }
}
