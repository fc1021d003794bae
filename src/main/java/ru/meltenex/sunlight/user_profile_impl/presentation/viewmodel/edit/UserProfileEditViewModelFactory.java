/*
 * Factory for UserProfileEditViewModel, the edit screen's view model. It stores twelve providers
 * covering the screen's FlowHolder, the edit and avatar interactors, UI block building, field
 * mapping, preferences, navigation and profile loading types. Each get resolves all twelve and
 * hands the values to newInstance, which calls the view model constructor in the same parameter
 * order as this factory's constructor. The graph enters through create. Code that already holds
 * the values can call newInstance and skip the providers.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.edit;

import app.common.provider.Entity;

import app.router.DefaultsHolder;

import app.userprofile.UserProfileNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;

import profile2.ProfileEvents;
import profile2.ProfileLoader;

import ru.meltenex.sunlight.prefs.ProfileAvatarStateProvider;
import ru.meltenex.sunlight.prefs.ProfilePreferences;
import ru.meltenex.sunlight.user_profile_impl.domain.interactor.edit.UserProfileAvatarInteractor;
import ru.meltenex.sunlight.user_profile_impl.domain.interactor.edit.UserProfileEditInteractor;
import ru.meltenex.sunlight.user_profile_impl.presentation.mapper.edit.EditableFieldMapper;
import ru.meltenex.sunlight.user_profile_impl.presentation.mapper.edit.ProfileEditUiBlocksFactory;

public final class UserProfileEditViewModelFactory implements Factory<UserProfileEditViewModel> {

    /**
     * Supplies the stream bundle, the type UserProfileEditStateFactory produces. It is the first
     * constructor argument of the view model.
     */
    private final Provider<UserProfileEditViewModel.FlowHolder> stateProvider;
    private final Provider<UserProfileEditInteractor> editInteractorProvider;
    /**
     * Field names do not always describe their types: this one yields a
     * UserProfileAvatarInteractor. The constructor position, not the name, decides which view
     * model parameter a provider feeds.
     */
    private final Provider<UserProfileAvatarInteractor> saveInteractorProvider;
    private final Provider<ProfileEditUiBlocksFactory> uiBlocksFactoryProvider;
    private final Provider<ProfilePreferences> prefsProvider;
    private final Provider<EditableFieldMapper> mapperProvider;
    /**
     * Yields an Entity despite the name, so go by the declared type when wiring.
     */
    private final Provider<Entity> analyticsProvider;
    private final Provider<ProfileEvents> resourceProvider;
    private final Provider<UserProfileNavigator> featureProvider;
    private final Provider<DefaultsHolder> routerProvider;
    private final Provider<ProfileAvatarStateProvider> userPrefsProvider;
    private final Provider<ProfileLoader> sessionProvider;

    /**
     * The parameters must arrive in the order get later forwards them. All twelve generic types
     * are distinct, so two providers passed in each other's slots fail to compile.
     */
    public UserProfileEditViewModelFactory(Provider<UserProfileEditViewModel.FlowHolder> stateProvider, Provider<UserProfileEditInteractor> editInteractorProvider, Provider<UserProfileAvatarInteractor> saveInteractorProvider, Provider<ProfileEditUiBlocksFactory> uiBlocksFactoryProvider, Provider<ProfilePreferences> prefsProvider, Provider<EditableFieldMapper> mapperProvider, Provider<Entity> analyticsProvider, Provider<ProfileEvents> resourceProvider, Provider<UserProfileNavigator> featureProvider, Provider<DefaultsHolder> routerProvider, Provider<ProfileAvatarStateProvider> userPrefsProvider, Provider<ProfileLoader> sessionProvider) {
        this.stateProvider = stateProvider;
        this.editInteractorProvider = editInteractorProvider;
        this.saveInteractorProvider = saveInteractorProvider;
        this.uiBlocksFactoryProvider = uiBlocksFactoryProvider;
        this.prefsProvider = prefsProvider;
        this.mapperProvider = mapperProvider;
        this.analyticsProvider = analyticsProvider;
        this.resourceProvider = resourceProvider;
        this.featureProvider = featureProvider;
        this.routerProvider = routerProvider;
        this.userPrefsProvider = userPrefsProvider;
        this.sessionProvider = sessionProvider;
    }

    public static UserProfileEditViewModelFactory create(Provider<UserProfileEditViewModel.FlowHolder> stateProvider, Provider<UserProfileEditInteractor> editInteractorProvider, Provider<UserProfileAvatarInteractor> saveInteractorProvider, Provider<ProfileEditUiBlocksFactory> uiBlocksFactoryProvider, Provider<ProfilePreferences> prefsProvider, Provider<EditableFieldMapper> mapperProvider, Provider<Entity> analyticsProvider, Provider<ProfileEvents> resourceProvider, Provider<UserProfileNavigator> featureProvider, Provider<DefaultsHolder> routerProvider, Provider<ProfileAvatarStateProvider> userPrefsProvider, Provider<ProfileLoader> sessionProvider) {
        return new UserProfileEditViewModelFactory(stateProvider, editInteractorProvider, saveInteractorProvider, uiBlocksFactoryProvider, prefsProvider, mapperProvider, analyticsProvider, resourceProvider, featureProvider, routerProvider, userPrefsProvider, sessionProvider);
    }

    /**
     * Only forwards its arguments to the view model constructor and adds no checks, so null
     * arguments reach that constructor unchanged.
     */
    public static UserProfileEditViewModel newInstance(UserProfileEditViewModel.FlowHolder flowHolder, UserProfileEditInteractor userProfileEditInteractor, UserProfileAvatarInteractor userProfileAvatarInteractor, ProfileEditUiBlocksFactory profileEditUiBlocksFactory, ProfilePreferences profilePreferences, EditableFieldMapper editableFieldMapper, Entity entity, ProfileEvents profileEvents, UserProfileNavigator userProfileNavigator, DefaultsHolder defaultsHolder, ProfileAvatarStateProvider profileAvatarStateProvider, ProfileLoader profileLoader) {
        return new UserProfileEditViewModel(flowHolder, userProfileEditInteractor, userProfileAvatarInteractor, profileEditUiBlocksFactory, profilePreferences, editableFieldMapper, entity, profileEvents, userProfileNavigator, defaultsHolder, profileAvatarStateProvider, profileLoader);
    }

    @Override
    public UserProfileEditViewModel get() {
        // Providers are resolved left to right in field order. If one throws, the later ones are
        // not called and no view model is built.
        return newInstance(this.stateProvider.get(), this.editInteractorProvider.get(), this.saveInteractorProvider.get(), this.uiBlocksFactoryProvider.get(), this.prefsProvider.get(), this.mapperProvider.get(), this.analyticsProvider.get(), this.resourceProvider.get(), this.featureProvider.get(), this.routerProvider.get(), this.userPrefsProvider.get(), this.sessionProvider.get());
    }
}
