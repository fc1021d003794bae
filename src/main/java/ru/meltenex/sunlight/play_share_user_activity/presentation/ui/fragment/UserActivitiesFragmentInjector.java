/*
 * Assigns the user activities fragment's injected fields directly: the Settings2 and DataHandler
 * services, and a Provider of UserActivitiesViewModel2 such as UserActivitiesViewModelFactory.
 */
package ru.meltenex.sunlight.play_share_user_activity.presentation.ui.fragment;

import appinfo.Settings2;

import app.datahandling.DataHandler;

import javax.inject.Provider;

import ru.meltenex.sunlight.play_share_user_activity.presentation.viewmodel.UserActivitiesViewModel2;

public final class UserActivitiesFragmentInjector {
    public static void injectNavigator(UserActivitiesFragment fragment, Settings2 settings){
        fragment.settings = settings;
    }

    public static void injectFactory(UserActivitiesFragment fragment, DataHandler dataHandler){
        fragment.dataHandler = dataHandler;
    }

    /**
     * A provider is stored rather than a view model, so the fragment chooses when get() runs and
     * can call it more than once.
     */
    public static void injectViewModelProvider(UserActivitiesFragment fragment, Provider<UserActivitiesViewModel2> viewModelProvider){
        fragment.viewModelProvider = viewModelProvider;
    }
}
