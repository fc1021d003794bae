package ru.meltenex.sunlight.user_profile_impl.presentation.mapper.edit;

import Ne.a_2;
import ne.d_2;
import dispatchers.DispatchersProvider;

/**
 * Despite its name, this factory yields CityUiBlockMapper; a new mapper is built on each get().
 */
public final class ProfileEditContactsMapperFactory implements d_2<CityUiBlockMapper> {
    private final a_2<DispatchersProvider> dispatchersProvider;

    public ProfileEditContactsMapperFactory(a_2<DispatchersProvider> dispatchersProvider) {
        this.dispatchersProvider = dispatchersProvider;
    }

    public static ProfileEditContactsMapperFactory create(a_2<DispatchersProvider> dispatchersProvider) {
        return new ProfileEditContactsMapperFactory(dispatchersProvider);
    }

    /**
     * Builds the mapper directly from an already resolved DispatchersProvider.
     */
    public static CityUiBlockMapper newInstance(DispatchersProvider dispatchersProvider) {
        return new CityUiBlockMapper(dispatchersProvider);
    }

    @Override
    public CityUiBlockMapper get() {
        return newInstance(dispatchersProvider.get());
    }
}
