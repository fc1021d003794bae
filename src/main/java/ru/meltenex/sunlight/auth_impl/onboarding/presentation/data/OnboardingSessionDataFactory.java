/*
 * Assembles RegionSelectionData from four dependencies: an OnboardingResponseMapper, a
 * StateProvider, a LocationStepMapper and a SessionInfoProvider. get() resolves the stored
 * providers in declaration order and passes them positionally through createInstance to the
 * constructor. Each call yields a new RegionSelectionData, and the field names differ from the
 * types they supply, so the constructor position is what ties each provider to its role.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.data;

import dagger.internal.Factory;
import javax.inject.Provider;

import onboarding.mapping.LocationStepMapper;
import onboarding.mapping.OnboardingResponseMapper;
import ru.meltenex.sunlight.session.SessionInfoProvider;
import app.state3.StateProvider;

public final class OnboardingSessionDataFactory implements Factory<RegionSelectionData> {
    /**
     * Provides the OnboardingResponseMapper, the first argument.
     */
    private final Provider<OnboardingResponseMapper> repositoryProvider;
    /**
     * Provides the StateProvider, the second argument, received as status in createInstance.
     */
    private final Provider<StateProvider> settingsProvider;
    /**
     * Provides the LocationStepMapper, the third argument.
     */
    private final Provider<LocationStepMapper> storageProvider;
    /**
     * Provides the SessionInfoProvider, the fourth and last argument.
     */
    private final Provider<SessionInfoProvider> sessionProvider;

    public OnboardingSessionDataFactory(Provider<OnboardingResponseMapper> repositoryProvider,
                                        Provider<StateProvider> settingsProvider,
                                        Provider<LocationStepMapper> storageProvider,
                                        Provider<SessionInfoProvider> sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.storageProvider = storageProvider;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Same parameter order as the constructor; the providers are not called here.
     */
    public static OnboardingSessionDataFactory newInstance(Provider<OnboardingResponseMapper> repositoryProvider,
                                                           Provider<StateProvider> settingsProvider,
                                                           Provider<LocationStepMapper> storageProvider,
                                                           Provider<SessionInfoProvider> sessionProvider) {
        return new OnboardingSessionDataFactory(repositoryProvider, settingsProvider, storageProvider, sessionProvider);
    }

    /**
     * Callers holding the four values can build the data object directly, keeping this parameter
     * order.
     */
    public static RegionSelectionData createInstance(OnboardingResponseMapper mapper,
                                                     StateProvider status,
                                                     LocationStepMapper locationStepMapper,
                                                     SessionInfoProvider sessionInfo) {
        return new RegionSelectionData(mapper, status, locationStepMapper, sessionInfo);
    }

    @Override
    public RegionSelectionData get() {
        // Resolves all four providers left to right each time; if one throws, later providers are
        // not called.
        return createInstance(repositoryProvider.get(), settingsProvider.get(), storageProvider.get(), sessionProvider.get());
    }
}
