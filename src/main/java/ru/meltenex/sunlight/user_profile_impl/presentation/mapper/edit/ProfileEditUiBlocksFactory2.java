/*
 * Builds ProfileEditUiBlocksFactory objects for Dagger from eight mapper providers, one for each
 * UI block mapper type. create stores the providers, and get resolves them together and passes the
 * eight mappers to newInstance. The target class's constructor decides the order of the mappers;
 * the field names do not. When wiring or changing this class, go by each provider's declared
 * mapper type.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.mapper.edit;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Because it is a Factory, and so a Provider, Dagger can inject this class wherever a
 * ProfileEditUiBlocksFactory provider is needed.
 */
public final class ProfileEditUiBlocksFactory2 implements Factory<ProfileEditUiBlocksFactory> {
    private final Provider<AvatarUiBlockMapper> headerMapperProvider;
    private final Provider<AvatarsUiBlockMapper> aboutMapperProvider;
    private final Provider<NameUiBlockMapper> contactsMapperProvider;
    private final Provider<CityUiBlockMapper> statusMapperProvider;
    private final Provider<InfoUiBlockMapper> interestsMapperProvider;
    private final Provider<PersonalUiBlockMapper> photosMapperProvider;
    private final Provider<NotificationUiBlockMapper> socialMapperProvider;
    private final Provider<InterestsUiBlockMapper> detailsMapperProvider;

    /**
     * All eight parameters have distinct generic types, so putting two providers in the wrong
     * places is a compile error rather than a silent swap of mappers.
     */
    public ProfileEditUiBlocksFactory2(Provider<AvatarUiBlockMapper> headerMapperProvider, Provider<AvatarsUiBlockMapper> aboutMapperProvider,
                                       Provider<NameUiBlockMapper> contactsMapperProvider, Provider<CityUiBlockMapper> statusMapperProvider,
                                       Provider<InfoUiBlockMapper> interestsMapperProvider, Provider<PersonalUiBlockMapper> photosMapperProvider,
                                       Provider<NotificationUiBlockMapper> socialMapperProvider, Provider<InterestsUiBlockMapper> detailsMapperProvider) {
        this.headerMapperProvider = headerMapperProvider;
        this.aboutMapperProvider = aboutMapperProvider;
        this.contactsMapperProvider = contactsMapperProvider;
        this.statusMapperProvider = statusMapperProvider;
        this.interestsMapperProvider = interestsMapperProvider;
        this.photosMapperProvider = photosMapperProvider;
        this.socialMapperProvider = socialMapperProvider;
        this.detailsMapperProvider = detailsMapperProvider;
    }

    public static ProfileEditUiBlocksFactory2 create(Provider<AvatarUiBlockMapper> headerMapperProvider, Provider<AvatarsUiBlockMapper> aboutMapperProvider,
                                                     Provider<NameUiBlockMapper> contactsMapperProvider, Provider<CityUiBlockMapper> statusMapperProvider,
                                                     Provider<InfoUiBlockMapper> interestsMapperProvider, Provider<PersonalUiBlockMapper> photosMapperProvider,
                                                     Provider<NotificationUiBlockMapper> socialMapperProvider, Provider<InterestsUiBlockMapper> detailsMapperProvider) {
        return new ProfileEditUiBlocksFactory2(headerMapperProvider, aboutMapperProvider, contactsMapperProvider, statusMapperProvider, interestsMapperProvider, photosMapperProvider, socialMapperProvider, detailsMapperProvider);
    }

    /**
     * The mappers go in this order: AvatarUiBlockMapper, AvatarsUiBlockMapper, NameUiBlockMapper,
     * CityUiBlockMapper, InfoUiBlockMapper, PersonalUiBlockMapper, NotificationUiBlockMapper,
     * InterestsUiBlockMapper. Adding or removing a block means changing the fields, the
     * constructor, create, this method and get together.
     */
    public static ProfileEditUiBlocksFactory newInstance(AvatarUiBlockMapper headerMapper, AvatarsUiBlockMapper aboutMapper, NameUiBlockMapper contactsMapper, CityUiBlockMapper statusMapper, InfoUiBlockMapper interestsMapper, PersonalUiBlockMapper photosMapper, NotificationUiBlockMapper socialMapper, InterestsUiBlockMapper detailsMapper) {
        return new ProfileEditUiBlocksFactory(headerMapper, aboutMapper, contactsMapper, statusMapper, interestsMapper, photosMapper, socialMapper, detailsMapper);
    }

    @Override
    public ProfileEditUiBlocksFactory get() {
        // Resolves all eight providers on every call, in field order, and returns a new
        // ProfileEditUiBlocksFactory each time. If any provider throws, no object is built.
        return newInstance(headerMapperProvider.get(), aboutMapperProvider.get(), contactsMapperProvider.get(), statusMapperProvider.get(), interestsMapperProvider.get(), photosMapperProvider.get(), socialMapperProvider.get(), detailsMapperProvider.get());
    }
}
