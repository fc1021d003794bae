package ru.meltenex.sunlight.api_servers_impl.presentation.viewmodel;

import ne.e_2;
import ne.g_2;

/**
 * Adapts ApiServersViewModelFactory to the ViewModelFactory interface that the activity expects.
 */
public final class ApiServersViewModelCreator implements ApiServersViewModel.Factory {
    private final ApiServersViewModelFactory factory;

    ApiServersViewModelCreator(ApiServersViewModelFactory factory) {
        this.factory = factory;
    }

    /**
     * Wraps the creator with e_2.a so it can be supplied as a g_2 provider of the
     * ViewModelFactory.
     */
    public static g_2<ApiServersViewModel.Factory> create(ApiServersViewModelFactory factory) {
        return e_2.a(new ApiServersViewModelCreator(factory));
    }

    @Override
    public ApiServersViewModel create() {
        return factory.createViewModel();
    }
}
