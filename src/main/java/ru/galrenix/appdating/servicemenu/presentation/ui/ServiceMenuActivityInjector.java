/*
 * Sets a DatingServiceMenuActivity's viewModelFactory field by direct assignment, so that field
 * must be reachable from this package.
 */
package ru.galrenix.appdating.servicemenu.presentation.ui;

import ru.galrenix.appdating.servicemenu.presentation.viewmodel.DatingServiceMenuViewModel;

public final class ServiceMenuActivityInjector {
    public static void injectViewModelFactory(
            DatingServiceMenuActivity instance,
            DatingServiceMenuViewModel.Factory viewModelFactory
    ) {
        instance.viewModelFactory = viewModelFactory;
    }

}
