/*
 * Builds UserProfileViewModel, the profile screen's view model, from fourteen injected providers
 * plus a UserProfileLauncherModel supplied on each call. The create method stores the providers.
 * UserProfileViewModelCreatorImpl.create calls createViewModel, which reads each provider once and
 * forwards the results to newInstance, launcher model first; newInstance then calls the view model
 * constructor. Apart from the providers no state is kept between calls, so each createViewModel
 * call yields a new view model and only that call's launcher model.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.profile;

import app.router.DefaultsHolder;

import app.sympathy4.SympathyNavigator;

import app.userprofile.block.UserBlockNavigator;
import javax.inject.Provider;

import navigation5.NavigationHandler;

import profile2.ProfileEvents;
import profile2.ProfileInfoViewModel;
import profile2.ProfileLoader;
import profile2.ProfileStateListener;
import profile2.ProfileViewModel;
import profile2.ReviewLikeHandler;

import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.prefs.ProfileAvatarStateProvider;
import ru.meltenex.sunlight.prefs.ProfilePreferences;

import userprofile.UserProfileLauncherModel;

/**
 * This does not implement dagger.internal.Factory, because each view model also needs a
 * UserProfileLauncherModel that is known only at runtime.
 */
public final class UserProfileViewModelFactory {

    /**
     * Field names here do not describe their types: this one yields a DefaultsHolder, and
     * featureTogglesProvider yields a NavigationHandler. Rely on the declared type and the
     * constructor position when rewiring.
     */
    private final Provider<DefaultsHolder> userRepositoryProvider;
    private final Provider<ProfileLoader> profileInteractorProvider;
    private final Provider<ProfileEvents> settingsInteractorProvider;
    /**
     * Supplies a ProfileViewModel that the new UserProfileViewModel receives as a constructor
     * argument, next to the ProfileInfoViewModel from the following field.
     */
    private final Provider<ProfileViewModel> documentsInteractorProvider;
    private final Provider<ProfileInfoViewModel> notificationsInteractorProvider;
    private final Provider<ReviewLikeHandler> videosInteractorProvider;
    private final Provider<SympathyNavigator> dataStoreProvider;
    private final Provider<UserBlockNavigator> navigatorProvider;
    private final Provider<NavigationHandler> featureTogglesProvider;
    private final Provider<Analytics> analyticsProvider;
    private final Provider<ProfileAvatarStateProvider> preferencesProvider;
    private final Provider<ProfileStateListener> authInteractorProvider;
    private final Provider<ProfilePreferences> sessionPrefsProvider;
    /**
     * Supplies the stream bundle, the type UserProfileViewModelStateFactory produces. It is the
     * last argument of both the constructor and newInstance.
     */
    private final Provider<UserProfileViewModel.FlowHolder> stateFactoryProvider;

    /**
     * There are fourteen providers, all of distinct types, so passing two in each other's slots is
     * caught by the compiler. The order here matches the field order that createViewModel reads.
     */
    public UserProfileViewModelFactory(Provider<DefaultsHolder> userRepositoryProvider, Provider<ProfileLoader> profileInteractorProvider, Provider<ProfileEvents> settingsInteractorProvider, Provider<ProfileViewModel> documentsInteractorProvider, Provider<ProfileInfoViewModel> notificationsInteractorProvider, Provider<ReviewLikeHandler> videosInteractorProvider, Provider<SympathyNavigator> dataStoreProvider, Provider<UserBlockNavigator> navigatorProvider, Provider<NavigationHandler> featureTogglesProvider, Provider<Analytics> analyticsProvider, Provider<ProfileAvatarStateProvider> preferencesProvider, Provider<ProfileStateListener> authInteractorProvider, Provider<ProfilePreferences> sessionPrefsProvider, Provider<UserProfileViewModel.FlowHolder> stateFactoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.profileInteractorProvider = profileInteractorProvider;
        this.settingsInteractorProvider = settingsInteractorProvider;
        this.documentsInteractorProvider = documentsInteractorProvider;
        this.notificationsInteractorProvider = notificationsInteractorProvider;
        this.videosInteractorProvider = videosInteractorProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.navigatorProvider = navigatorProvider;
        this.featureTogglesProvider = featureTogglesProvider;
        this.analyticsProvider = analyticsProvider;
        this.preferencesProvider = preferencesProvider;
        this.authInteractorProvider = authInteractorProvider;
        this.sessionPrefsProvider = sessionPrefsProvider;
        this.stateFactoryProvider = stateFactoryProvider;
    }

    /**
     * A static entry point used instead of the constructor. It adds nothing but the allocation, so
     * both build identical factories.
     */
    public static UserProfileViewModelFactory create(Provider<DefaultsHolder> userRepositoryProvider, Provider<ProfileLoader> profileInteractorProvider, Provider<ProfileEvents> settingsInteractorProvider, Provider<ProfileViewModel> documentsInteractorProvider, Provider<ProfileInfoViewModel> notificationsInteractorProvider, Provider<ReviewLikeHandler> videosInteractorProvider, Provider<SympathyNavigator> dataStoreProvider, Provider<UserBlockNavigator> navigatorProvider, Provider<NavigationHandler> featureTogglesProvider, Provider<Analytics> analyticsProvider, Provider<ProfileAvatarStateProvider> preferencesProvider, Provider<ProfileStateListener> authInteractorProvider, Provider<ProfilePreferences> sessionPrefsProvider, Provider<UserProfileViewModel.FlowHolder> stateFactoryProvider) {
        return new UserProfileViewModelFactory(userRepositoryProvider, profileInteractorProvider, settingsInteractorProvider, documentsInteractorProvider, notificationsInteractorProvider, videosInteractorProvider, dataStoreProvider, navigatorProvider, featureTogglesProvider, analyticsProvider, preferencesProvider, authInteractorProvider, sessionPrefsProvider, stateFactoryProvider);
    }

    /**
     * Takes the launcher model first, then one value per provider in field order, fifteen
     * arguments in all. It only forwards them to the constructor.
     */
    public static UserProfileViewModel newInstance(UserProfileLauncherModel userProfileLauncherModel, DefaultsHolder defaultsHolder, ProfileLoader profileLoader, ProfileEvents profileEvents, ProfileViewModel profileViewModel, ProfileInfoViewModel profileInfoViewModel, ReviewLikeHandler reviewLikeHandler, SympathyNavigator sympathyNavigator, UserBlockNavigator userBlockNavigator, NavigationHandler navigationHandler, Analytics analytics, ProfileAvatarStateProvider profileAvatarStateProvider, ProfileStateListener profileStateListener, ProfilePreferences profilePreferences, UserProfileViewModel.FlowHolder flowHolder) {
        return new UserProfileViewModel(userProfileLauncherModel, defaultsHolder, profileLoader, profileEvents, profileViewModel, profileInfoViewModel, reviewLikeHandler, sympathyNavigator, userBlockNavigator, navigationHandler, analytics, profileAvatarStateProvider, profileStateListener, profilePreferences, flowHolder);
    }

    /**
     * For example, two screens opened with different launcher models call this twice. Each call
     * gets its own view model and asks every provider again, so instances are shared only if a
     * provider returns the same one. A provider that throws stops the call before construction.
     */
    public UserProfileViewModel createViewModel(UserProfileLauncherModel userProfileLauncherModel) {
        return newInstance(userProfileLauncherModel, this.userRepositoryProvider.get(), this.profileInteractorProvider.get(), this.settingsInteractorProvider.get(), this.documentsInteractorProvider.get(), this.notificationsInteractorProvider.get(), this.videosInteractorProvider.get(), this.dataStoreProvider.get(), this.navigatorProvider.get(), this.featureTogglesProvider.get(), this.analyticsProvider.get(), this.preferencesProvider.get(), this.authInteractorProvider.get(), this.sessionPrefsProvider.get(), this.stateFactoryProvider.get());
    }
}
