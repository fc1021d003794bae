/*
 * Assigns four UserProfileFragment fields by direct writes, one per method: the media cache
 * provider, the view model factory, the data handler and the settings. The methods touch disjoint
 * fields, so their order does not matter. All of them have to run before the fragment uses those
 * fields.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile;

import appinfo.Settings2;
import mediacache.MediaCacheProvider;
import app.datahandling.DataHandler;

import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.profile.UserProfileViewModel;

public final class UserProfileInjector {

    public static void injectPresenter(UserProfileFragment instance, MediaCacheProvider presenterProvider) {
        instance.mediaCacheProvider = presenterProvider;
    }

    /**
     * Stores a UserProfileViewModel.Factory, not a Provider of the view model. The edit screens'
     * injectors, by contrast, receive Providers.
     */
    public static void injectViewModelFactory(UserProfileFragment instance, UserProfileViewModel.Factory userProfileViewModelFactory) {
        instance.viewModelFactory = userProfileViewModelFactory;
    }

    public static void injectFragmentDispatcher(UserProfileFragment instance, DataHandler profileFragmentDispatcher) {
        instance.dataHandler = profileFragmentDispatcher;
    }

    public static void injectAndroidInjector(UserProfileFragment instance, Settings2 androidInjectorProvider) {
        instance.settings = androidInjectorProvider;
    }
}
