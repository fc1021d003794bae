/*
 * Adapts ServiceMenuViewModelFactory to the DatingServiceMenuViewModel.Factory interface: create
 * delegates to provideViewModel, so each call builds a new view model.
 */
package ru.galrenix.appdating.servicemenu.presentation.viewmodel;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class AssistedServiceMenuViewModelFactory implements DatingServiceMenuViewModel.Factory {
    private final ServiceMenuViewModelFactory factory;

    AssistedServiceMenuViewModelFactory(ServiceMenuViewModelFactory factory) {
        this.factory = factory;
    }

    public static Provider<DatingServiceMenuViewModel.Factory> createProvider(
            ServiceMenuViewModelFactory factory
    ) {
        // InstanceFactory wraps one adapter, and the method reference turns it into a Provider
        // whose every get returns that same adapter.
        return InstanceFactory.create(new AssistedServiceMenuViewModelFactory(factory))::get;
    }

    @Override
    public DatingServiceMenuViewModel create() {
        return factory.provideViewModel();
    }
}
