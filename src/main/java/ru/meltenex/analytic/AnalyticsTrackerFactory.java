/*
 * Supplies AnalyticConfig objects from seven providers: the Android Context, customer info,
 * AppsFlyer initialisation, settings, profile preferences, a Snowplow wrapper and a sigma
 * interactor. get resolves every provider and hands the values to newTracker, which calls the
 * AnalyticConfig constructor, while create only wraps the providers. Each get produces a new
 * AnalyticConfig.
 */
package ru.meltenex.analytic;

import android.content.Context;

import app.analytics.CustomerInfo;
import app.analytics3.SnowplowWrapper;
import appinfo.Settings2;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.meltenex.sunlight.abtest.domain.SigmaInteractor;
import ru.meltenex.sunlight.interactors.AppsflyerInitInteractor;
import ru.meltenex.sunlight.prefs.ProfilePreferences;

/**
 * The produced type is AnalyticConfig, the same type ServiceMenuViewModelFactory passes into
 * DatingServiceMenuViewModel through its analytics provider.
 */
public final class AnalyticsTrackerFactory implements Factory<AnalyticConfig> {
    private final Provider<Context> context;

    private final Provider<CustomerInfo> customerInfo;

    private final Provider<AppsflyerInitInteractor> appsflyerInit;

    private final Provider<Settings2> settings;

    private final Provider<ProfilePreferences> profilePreferences;

    private final Provider<SnowplowWrapper> snowplowWrapper;

    private final Provider<SigmaInteractor> sigmaInteractor;

    /**
     * Stores the providers without resolving them; no dependency is requested until get.
     */
    public AnalyticsTrackerFactory(Provider<Context> context,
                                   Provider<CustomerInfo> customerInfo,
                                   Provider<AppsflyerInitInteractor> appsflyerInit,
                                   Provider<Settings2> settings,
                                   Provider<ProfilePreferences> profilePreferences,
                                   Provider<SnowplowWrapper> snowplowWrapper,
                                   Provider<SigmaInteractor> sigmaInteractor) {
        this.context = context;
        this.customerInfo = customerInfo;
        this.appsflyerInit = appsflyerInit;
        this.settings = settings;
        this.profilePreferences = profilePreferences;
        this.snowplowWrapper = snowplowWrapper;
        this.sigmaInteractor = sigmaInteractor;
    }

    /**
     * Same as the constructor, with the arguments in the same order.
     */
    public static AnalyticsTrackerFactory create(
            Provider<Context> context,
            Provider<CustomerInfo> customerInfo,
            Provider<AppsflyerInitInteractor> appsflyerInit,
            Provider<Settings2> settings,
            Provider<ProfilePreferences> profilePreferences,
            Provider<SnowplowWrapper> snowplowWrapper,
            Provider<SigmaInteractor> sigmaInteractor
    ) {
        return new AnalyticsTrackerFactory(
                context,
                customerInfo,
                appsflyerInit,
                settings,
                profilePreferences,
                snowplowWrapper,
                sigmaInteractor
        );
    }

    /**
     * Static so callers with resolved instances can skip the providers. Argument order must follow
     * the AnalyticConfig constructor, which takes the Context first and the SigmaInteractor last.
     */
    public static AnalyticConfig newTracker(
            Context context,
            CustomerInfo customerInfo,
            AppsflyerInitInteractor appsflyerInit,
            Settings2 settings,
            ProfilePreferences profilePreferences,
            SnowplowWrapper snowplowWrapper,
            SigmaInteractor sigmaInteractor
    ) {
        return new AnalyticConfig(
                context,
                customerInfo,
                appsflyerInit,
                settings,
                profilePreferences,
                snowplowWrapper,
                sigmaInteractor
        );
    }

    /**
     * Resolves the seven providers in field order and builds a fresh AnalyticConfig each call; if
     * a provider throws, nothing is constructed.
     */
    @Override
    public AnalyticConfig get() {
        return newTracker(
                context.get(),
                customerInfo.get(),
                appsflyerInit.get(),
                settings.get(),
                profilePreferences.get(),
                snowplowWrapper.get(),
                sigmaInteractor.get()
        );
    }

}
