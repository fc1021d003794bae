/*
 * Sets an ApiServersActivity's viewModelFactory field directly, replacing any earlier value, so
 * the field cannot be private.
 */
package ru.meltenex.sunlight.api_servers_impl.presentation.ui;

import ru.meltenex.sunlight.api_servers_impl.presentation.viewmodel.ApiServersViewModel;

public final class ApiServersActivityInjector {
    public static void injectViewModelFactory(ApiServersActivity instance, ApiServersViewModel.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
