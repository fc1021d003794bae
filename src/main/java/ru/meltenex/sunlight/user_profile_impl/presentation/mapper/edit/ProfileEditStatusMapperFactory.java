package ru.meltenex.sunlight.user_profile_impl.presentation.mapper.edit;

import dagger.internal.Factory;
import javax.inject.Provider;
import dispatchers.DispatchersProvider;

/**
 * Despite its name, this factory yields InfoUiBlockMapper; a new mapper is built on each get().
 */
public final class ProfileEditStatusMapperFactory implements Factory<InfoUiBlockMapper> {
    private final Provider<DispatchersProvider> dispatchersProvider;

    public ProfileEditStatusMapperFactory(Provider<DispatchersProvider> dispatchersProvider) {
        this.dispatchersProvider = dispatchersProvider;
    }

    public static ProfileEditStatusMapperFactory create(Provider<DispatchersProvider> dispatchersProvider) {
        return new ProfileEditStatusMapperFactory(dispatchersProvider);
    }

    /**
     * Builds the mapper directly from an already resolved DispatchersProvider.
     */
    public static InfoUiBlockMapper newInstance(DispatchersProvider dispatchersProvider) {
        return new InfoUiBlockMapper(dispatchersProvider);
    }

    @Override
    public InfoUiBlockMapper get() {
        return newInstance(dispatchersProvider.get());
    }
}
