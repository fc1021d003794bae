/*
 * Assembles an AuthorizeInteractor from eleven dependencies. These cover the remote auth source,
 * A/B test repository and store, analytics config and events, dispatchers, remote-config syncing,
 * push and profile preferences, request signing and Settings2. The factory keeps one provider per
 * dependency and resolves all of them each time get() runs, then passes the values positionally
 * through createInstance to the interactor constructor. No interactor is cached, so every get()
 * builds a new one. Because the call is positional, the parameter order in createInstance is the
 * contract with the AuthorizeInteractor constructor, and field names do not always match the types
 * they provide.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.domain.interactors;

import dagger.internal.Factory;
import javax.inject.Provider;
import dispatchers.DispatchersProvider;
import app.sydalor.PushPreferences;
import app.cookies.remoteconfig.RemoteConfigSyncer;
import ru.meltenex.analytic.AnalyticConfig;
import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.abtest.data.AbTestsPersistenceStore;
import ru.meltenex.sunlight.abtest.data.AbTestRepository;
import ru.meltenex.sunlight.auth_impl.onboarding.data.repository.AuthRemoteSource;
import ru.meltenex.sunlight.prefs.ProfilePreferences;
import appinfo.Settings2;
import app.request.signing.RequestSigner;

public final class AuthorizeInteractorFactory implements Factory<AuthorizeInteractor> {

    /**
     * The fields are declared in the same order as the constructor arguments of
     * AuthorizeInteractor, and get() reads them in that order.
     */
    private final Provider<AuthRemoteSource> repositoryProvider;
    private final Provider<AbTestRepository> abTestProvider;
    private final Provider<AbTestsPersistenceStore> abTestStorageProvider;
    /**
     * Provides the AnalyticConfig, the fourth argument; the separate Analytics provider below is
     * the fifth.
     */
    private final Provider<AnalyticConfig> analyticsProvider;
    private final Provider<Analytics> analyticsEventProvider;
    /**
     * Provides the DispatchersProvider, the sixth argument.
     */
    private final Provider<DispatchersProvider> appConfigProvider;
    /**
     * Provides the RemoteConfigSyncer, the seventh argument.
     */
    private final Provider<RemoteConfigSyncer> userProvider;
    /**
     * Provides the PushPreferences, the eighth argument.
     */
    private final Provider<PushPreferences> cacheProvider;
    private final Provider<ProfilePreferences> preferencesProvider;
    /**
     * Provides the RequestSigner, the tenth argument.
     */
    private final Provider<RequestSigner> settingsProvider;
    /**
     * Provides the Settings2, the eleventh and last argument.
     */
    private final Provider<Settings2> apiProvider;

    /**
     * Only stores the providers; none is called here, so building the factory has no side effects
     * on the dependencies.
     */
    public AuthorizeInteractorFactory(Provider<AuthRemoteSource> repositoryProvider,
                                      Provider<AbTestRepository> abTestProvider,
                                      Provider<AbTestsPersistenceStore> abTestStorageProvider,
                                      Provider<AnalyticConfig> analyticsProvider,
                                      Provider<Analytics> analyticsEventProvider,
                                      Provider<DispatchersProvider> appConfigProvider,
                                      Provider<RemoteConfigSyncer> userProvider,
                                      Provider<PushPreferences> cacheProvider,
                                      Provider<ProfilePreferences> preferencesProvider,
                                      Provider<RequestSigner> settingsProvider,
                                      Provider<Settings2> apiProvider) {
        this.repositoryProvider = repositoryProvider;
        this.abTestProvider = abTestProvider;
        this.abTestStorageProvider = abTestStorageProvider;
        this.analyticsProvider = analyticsProvider;
        this.analyticsEventProvider = analyticsEventProvider;
        this.appConfigProvider = appConfigProvider;
        this.userProvider = userProvider;
        this.cacheProvider = cacheProvider;
        this.preferencesProvider = preferencesProvider;
        this.settingsProvider = settingsProvider;
        this.apiProvider = apiProvider;
    }

    /**
     * Same as the constructor, with parameters in the same order; swapping two providers of the
     * same type would compile but would feed the wrong objects.
     */
    public static AuthorizeInteractorFactory newInstance(Provider<AuthRemoteSource> repositoryProvider,
                                                         Provider<AbTestRepository> abTestProvider,
                                                         Provider<AbTestsPersistenceStore> abTestStorageProvider,
                                                         Provider<AnalyticConfig> analyticsProvider,
                                                         Provider<Analytics> analyticsEventProvider,
                                                         Provider<DispatchersProvider> appConfigProvider,
                                                         Provider<RemoteConfigSyncer> userProvider,
                                                         Provider<PushPreferences> cacheProvider,
                                                         Provider<ProfilePreferences> preferencesProvider,
                                                         Provider<RequestSigner> settingsProvider,
                                                         Provider<Settings2> apiProvider) {
        return new AuthorizeInteractorFactory(repositoryProvider, abTestProvider, abTestStorageProvider, analyticsProvider, analyticsEventProvider, appConfigProvider, userProvider, cacheProvider, preferencesProvider, settingsProvider, apiProvider);
    }

    /**
     * Parameter names follow the interactor's view rather than the factory fields. For example,
     * the RequestSigner arrives here as appCampaignFactory in tenth position, and the Settings2 as
     * appInfoProvider in eleventh. Callers that already hold the values can build an interactor
     * without providers.
     */
    public static AuthorizeInteractor createInstance(
            AuthRemoteSource onboardingRepository,
            AbTestRepository abTestsRepository,
            AbTestsPersistenceStore abTestsPersistenceStore,
            AnalyticConfig analyticConfig,
            Analytics analytics,
            DispatchersProvider dispatchersProvider,
            RemoteConfigSyncer firebaseConfigCookieManager,
            PushPreferences pushNotificationsPreferences,
            ProfilePreferences profilePreferences,
            RequestSigner appCampaignFactory,
            Settings2 appInfoProvider) {
        // Passes all eleven values straight through; the order must stay aligned with the
        // AuthorizeInteractor constructor.
        return new AuthorizeInteractor(onboardingRepository, abTestsRepository, abTestsPersistenceStore, analyticConfig, analytics, dispatchersProvider, firebaseConfigCookieManager, pushNotificationsPreferences, profilePreferences, appCampaignFactory, appInfoProvider);
    }

    @Override
    public AuthorizeInteractor get() {
        // Java evaluates these arguments left to right, so if one provider throws, the providers
        // after it are never called and no interactor is returned.
        return createInstance(repositoryProvider.get(), abTestProvider.get(), abTestStorageProvider.get(), analyticsProvider.get(), analyticsEventProvider.get(), appConfigProvider.get(), userProvider.get(), cacheProvider.get(), preferencesProvider.get(), settingsProvider.get(), apiProvider.get());
    }
}
