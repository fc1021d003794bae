package ru.meltenex.sunlight.auth_impl.onboarding.presentation.data;

import Ne.a_2;
import ne.d_2;

import onboarding.mapping.LocationStepMapper;
import onboarding.mapping.OnboardingResponseMapper;
import ru.meltenex.sunlight.session.SessionInfoProvider;
import app.state3.StateProvider;

/**
 * Builds a new RegionSelectionData on each get(). The field names do not describe their types, so
 * use types and argument positions when editing.
 */
public final class OnboardingSessionDataFactory implements d_2<RegionSelectionData> {
    private final a_2<OnboardingResponseMapper> repositoryProvider;
    /**
     * Supplies the StateProvider, passed second.
     */
    private final a_2<StateProvider> settingsProvider;
    /**
     * Supplies the LocationStepMapper, passed third.
     */
    private final a_2<LocationStepMapper> storageProvider;
    private final a_2<SessionInfoProvider> sessionProvider;

    public OnboardingSessionDataFactory(a_2<OnboardingResponseMapper> repositoryProvider,
                                        a_2<StateProvider> settingsProvider,
                                        a_2<LocationStepMapper> storageProvider,
                                        a_2<SessionInfoProvider> sessionProvider) {
        this.repositoryProvider = repositoryProvider;
        this.settingsProvider = settingsProvider;
        this.storageProvider = storageProvider;
        this.sessionProvider = sessionProvider;
    }

    public static OnboardingSessionDataFactory newInstance(a_2<OnboardingResponseMapper> repositoryProvider,
                                                           a_2<StateProvider> settingsProvider,
                                                           a_2<LocationStepMapper> storageProvider,
                                                           a_2<SessionInfoProvider> sessionProvider) {
        return new OnboardingSessionDataFactory(repositoryProvider, settingsProvider, storageProvider, sessionProvider);
    }

    public static RegionSelectionData createInstance(OnboardingResponseMapper mapper,
                                                     StateProvider status,
                                                     LocationStepMapper locationStepMapper,
                                                     SessionInfoProvider sessionInfo) {
        // Order must match the RegionSelectionData constructor: mapper, state, location mapper,
        // session info.
        return new RegionSelectionData(mapper, status, locationStepMapper, sessionInfo);
    }

    @Override
    public RegionSelectionData get() {
        // All four providers are read once per call, in field order.
        return createInstance(repositoryProvider.get(), settingsProvider.get(), storageProvider.get(), sessionProvider.get());
    }
}
