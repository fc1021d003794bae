/*
 * Dagger factory that assembles a PushTokenCreateInteractor from ten dependencies through
 * PushTokenModule.providePushTokenCreateInteractor. get() reads every provider and passes the
 * values to the static provideUseCase, which rejects a null interactor. Code holding ready
 * instances instead of providers can call provideUseCase directly. The factory keeps no result, so
 * any sharing depends on a wrapper; DaggerPushTokenComponent supplies one with DoubleCheck.
 */
package app.di5;

import app.appinfo.AppInfoApi;
import app.sydalor.PushPreferences;
import app.request.signing.RequestSigner;

import appinfo.Settings2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dispatchers.DispatchersProvider;

import javax.inject.Provider;

import ru.meltenex.analytic.AnalyticConfig;
import ru.meltenex.sunlight.device.AdvertisingIdRepository;
import ru.meltenex.sunlight.network.rest.profile.ProfileApi;
import ru.meltenex.sunlight.notifications.token.create.analytic.CreatePushTokenAnalytic;
import ru.meltenex.sunlight.notifications.token.create.domain.PushTokenCreateInteractor;
import ru.meltenex.sunlight.session.SessionInfoProvider;

public final class ProvideUseCaseFactory implements Factory<PushTokenCreateInteractor> {
    private final PushTokenModule module;

    private final Provider<AppInfoApi> tokenApi;

    private final Provider<ProfileApi> profileApi;

    private final Provider<CreatePushTokenAnalytic> analytic;

    private final Provider<PushPreferences> arRepository;

    private final Provider<Settings2> config;

    private final Provider<SessionInfoProvider> session;

    private final Provider<DispatchersProvider> storage;

    private final Provider<RequestSigner> preferences;

    private final Provider<AnalyticConfig> tracker;

    private final Provider<AdvertisingIdRepository> device;

    /**
     * Stores the providers without calling them, so no dependency is created until get(); a null
     * provider only shows up then, as a NullPointerException.
     */
    public ProvideUseCaseFactory(
            PushTokenModule module,
            Provider<AppInfoApi> tokenApi,
            Provider<ProfileApi> profileApi,
            Provider<CreatePushTokenAnalytic> analytic,
            Provider<PushPreferences> arRepository,
            Provider<Settings2> config,
            Provider<SessionInfoProvider> session,
            Provider<DispatchersProvider> storage,
            Provider<RequestSigner> preferences,
            Provider<AnalyticConfig> tracker,
            Provider<AdvertisingIdRepository> device) {
        this.module = module;
        this.tokenApi = tokenApi;
        this.profileApi = profileApi;
        this.analytic = analytic;
        this.arRepository = arRepository;
        this.config = config;
        this.session = session;
        this.storage = storage;
        this.preferences = preferences;
        this.tracker = tracker;
        this.device = device;
    }

    /**
     * Static counterpart of the constructor, used by the generated component when wiring its
     * graph.
     */
    public static ProvideUseCaseFactory create(
            PushTokenModule module,
            Provider<AppInfoApi> tokenApi,
            Provider<ProfileApi> profileApi,
            Provider<CreatePushTokenAnalytic> analytic,
            Provider<PushPreferences> arRepository,
            Provider<Settings2> config,
            Provider<SessionInfoProvider> session,
            Provider<DispatchersProvider> storage,
            Provider<RequestSigner> preferences,
            Provider<AnalyticConfig> tracker,
            Provider<AdvertisingIdRepository> device) {
        return new ProvideUseCaseFactory(
                module,
                tokenApi,
                profileApi,
                analytic,
                arRepository,
                config,
                session,
                storage,
                preferences,
                tracker,
                device);
    }

    /**
     * Inputs are passed through unchecked; only a null return from the module triggers the
     * NullPointerException from checkNotNullFromProvides.
     */
    public static PushTokenCreateInteractor provideUseCase(
            PushTokenModule module,
            AppInfoApi tokenApi,
            ProfileApi profileApi,
            CreatePushTokenAnalytic analytic,
            PushPreferences arRepository,
            Settings2 config,
            SessionInfoProvider session,
            DispatchersProvider storage,
            RequestSigner preferences,
            AnalyticConfig tracker,
            AdvertisingIdRepository device) {
        return Preconditions.checkNotNullFromProvides(
                module.providePushTokenCreateInteractor(
                        tokenApi,
                        profileApi,
                        analytic,
                        arRepository,
                        config,
                        session,
                        storage,
                        preferences,
                        tracker,
                        device));
    }

    /**
     * Provides an instance of {@code T}. Must never return {@code null}.
     *
     * @return an instance of {@code T}
     */
    @Override
    public final PushTokenCreateInteractor get() {
        // Providers are read left to right before the module is called, so an exception from any
        // upstream getter aborts before an interactor exists; with unscoped providers each call
        // gets fresh inputs.
        return provideUseCase(
                module,
                tokenApi.get(),
                profileApi.get(),
                analytic.get(),
                arRepository.get(),
                config.get(),
                session.get(),
                storage.get(),
                preferences.get(),
                tracker.get(),
                device.get());
    }
}
