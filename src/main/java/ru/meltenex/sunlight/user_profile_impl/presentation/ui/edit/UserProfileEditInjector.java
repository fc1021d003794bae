/*
 * Sets two fields on UserProfileEditFragment by direct assignment: a DataHandler and a provider of
 * UserProfileEditViewModel. Each method sets exactly one field and overwrites any earlier value,
 * so the two calls do not depend on each other's order.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.edit;

import javax.inject.Provider;
import app.datahandling.DataHandler;

import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.edit.UserProfileEditViewModel;

public final class UserProfileEditInjector {

    public static void injectChildInjector(UserProfileEditFragment instance, DataHandler profileFragmentDispatcher) {
        instance.dataHandler = profileFragmentDispatcher;
    }

    public static void injectViewModelFactory(UserProfileEditFragment instance, Provider<UserProfileEditViewModel> userProfileEditViewModelProvider) {
        instance.viewModelProvider = userProfileEditViewModelProvider;
    }
}
