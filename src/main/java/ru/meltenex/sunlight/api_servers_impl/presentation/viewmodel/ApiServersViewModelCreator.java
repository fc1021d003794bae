package ru.meltenex.sunlight.api_servers_impl.presentation.viewmodel;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Adapts ApiServersViewModelFactory to the ViewModelFactory interface that the activity expects.
 */
public final class ApiServersViewModelCreator implements ApiServersViewModel.Factory {
    private final ApiServersViewModelFactory factory;

    ApiServersViewModelCreator(ApiServersViewModelFactory factory) {
        this.factory = factory;
    }

    /**
     * Wraps the creator with InstanceFactory.create so it can be supplied as a Provider provider of the
     * ViewModelFactory.
     */
    public static Provider<ApiServersViewModel.Factory> create(ApiServersViewModelFactory factory) {
        return InstanceFactory.create(new ApiServersViewModelCreator(factory));
    }

    @Override
    public ApiServersViewModel create() {
        return factory.createViewModel();
    }
}
