/*
 * Builds DatingServiceMenuViewModel instances from nine injected providers. The static create
 * wraps the providers in a factory. provideViewModel then calls get on each provider and passes
 * the results to newInstance, which calls the view model constructor in a fixed argument order. No
 * view model is cached here, so each provideViewModel call yields a fresh one. Whether the
 * dependencies themselves are shared depends on how each Provider was bound.
 */
package ru.galrenix.appdating.servicemenu.presentation.viewmodel;

import android.content.Context;

import app.sydalor.PushPreferences;
import app.router.DefaultsHolder;
import appinfo.Settings2;
import device.info.DeviceInfoProvider;
import javax.inject.Provider;
import ru.meltenex.analytic.AnalyticConfig;
import ru.meltenex.sunlight.network.cookie.CookieFacade;
import ru.meltenex.sunlight.prefs.ProfilePreferences;
import ru.meltenex.sunlight.session.SessionInfoProvider;

public final class ServiceMenuViewModelFactory {
    /**
     * Field names do not follow their types: repository supplies the DefaultsHolder, profile the
     * Settings2, config the DeviceInfoProvider and featureFlags the PushPreferences, and
     * provideViewModel relies on this pairing rather than on the names.
     */
    private final Provider<DefaultsHolder> repository;

    private final Provider<SessionInfoProvider> session;

    private final Provider<Settings2> profile;

    private final Provider<DeviceInfoProvider> config;

    private final Provider<PushPreferences> featureFlags;

    private final Provider<CookieFacade> cookieFacade;

    private final Provider<ProfilePreferences> preferences;

    private final Provider<AnalyticConfig> analytics;

    private final Provider<Context> context;

    /**
     * Stores the providers without calling them, so no dependency is created until
     * provideViewModel runs.
     */
    public ServiceMenuViewModelFactory(Provider<DefaultsHolder> repository,
                                       Provider<SessionInfoProvider> session, Provider<Settings2> profile,
                                       Provider<DeviceInfoProvider> config,
                                       Provider<PushPreferences> featureFlags,
                                       Provider<CookieFacade> cookieFacade,
                                       Provider<ProfilePreferences> preferences,
                                       Provider<AnalyticConfig> analytics,
                                       Provider<Context> context) {
        this.repository = repository;
        this.session = session;
        this.profile = profile;
        this.config = config;
        this.featureFlags = featureFlags;
        this.cookieFacade = cookieFacade;
        this.preferences = preferences;
        this.analytics = analytics;
        this.context = context;
    }

    /**
     * Same as calling the constructor with the arguments in the same order.
     */
    public static ServiceMenuViewModelFactory create(
            Provider<DefaultsHolder> repository,
            Provider<SessionInfoProvider> session,
            Provider<Settings2> profile,
            Provider<DeviceInfoProvider> config,
            Provider<PushPreferences> featureFlags,
            Provider<CookieFacade> cookieFacade,
            Provider<ProfilePreferences> preferences,
            Provider<AnalyticConfig> analytics,
            Provider<Context> context
    ) {
        return new ServiceMenuViewModelFactory(
                repository,
                session,
                profile,
                config,
                featureFlags,
                cookieFacade,
                preferences,
                analytics,
                context
        );
    }

    /**
     * Static so that callers already holding resolved instances can build the view model without a
     * factory. The parameter order mirrors the DatingServiceMenuViewModel constructor, so adding a
     * dependency means changing the fields, both constructors, this method and provideViewModel
     * together.
     */
    public static DatingServiceMenuViewModel newInstance(
            DefaultsHolder defaultsHolder,
            SessionInfoProvider sessionInfoProvider,
            Settings2 profileConfigService,
            DeviceInfoProvider deviceInfoProvider,
            PushPreferences pushConfigService,
            CookieFacade cookieFacade,
            ProfilePreferences profilePreferences,
            AnalyticConfig analyticConfig,
            Context context
    ) {
        return new DatingServiceMenuViewModel(
                defaultsHolder,
                sessionInfoProvider,
                profileConfigService,
                deviceInfoProvider,
                pushConfigService,
                cookieFacade,
                profilePreferences,
                analyticConfig,
                context
        );
    }

    /**
     * Resolves all nine providers in field order on every call, then builds a new view model; if
     * any provider throws, no view model is built.
     */
    public DatingServiceMenuViewModel provideViewModel() {
        return newInstance(
                repository.get(),
                session.get(),
                profile.get(),
                config.get(),
                featureFlags.get(),
                cookieFacade.get(),
                preferences.get(),
                analytics.get(),
                context.get()
        );
    }

}
