/*
 * Dagger factory for DeepLinkService. get() pulls a Context, a Base64NotificationMapper, a
 * Base64ViewDataMapper, Settings2 and an AppsflyerInitInteractor from their providers and passes
 * them, with the CrashlyticsModule, to provideApiClient, which calls the module's
 * providePushHandler. Nothing is cached here, so each get() asks the module again.
 */
package app.di.factories;

import android.content.Context;

import app.deeplink.DeepLinkService;
import app.notifications.mapping.Base64NotificationMapper;
import app.notifications.mapping.Base64ViewDataMapper;

import appinfo.Settings2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.meltenex.sunlight.interactors.AppsflyerInitInteractor;

public final class ApiClientFactory implements Factory<DeepLinkService> {
    private final CrashlyticsModule apiProvider;
    private final Provider<Context> contextProvider;
    private final Provider<AppsflyerInitInteractor> interactorProvider;
    private final Provider<Base64ViewDataMapper> serviceProvider;
    private final Provider<Base64NotificationMapper> crashlyticsProvider;
    private final Provider<Settings2> sessionProvider;

    /**
     * Provider parameters are stored by type, not by matching names: crashlyticsProvider gets the
     * Base64NotificationMapper provider and serviceProvider gets the Base64ViewDataMapper
     * provider, matching the argument order get() uses.
     */
    public ApiClientFactory(CrashlyticsModule crashlyticsModule, Provider<Context> provider, Provider<Base64NotificationMapper> provider2, Provider<Base64ViewDataMapper> provider3, Provider<Settings2> provider4, Provider<AppsflyerInitInteractor> provider5) {
        this.apiProvider = crashlyticsModule;
        this.contextProvider = provider;
        this.crashlyticsProvider = provider2;
        this.serviceProvider = provider3;
        this.sessionProvider = provider4;
        this.interactorProvider = provider5;
    }

    public static ApiClientFactory create(CrashlyticsModule crashlyticsModule, Provider<Context> provider, Provider<Base64NotificationMapper> provider2, Provider<Base64ViewDataMapper> provider3, Provider<Settings2> provider4, Provider<AppsflyerInitInteractor> provider5) {
        return new ApiClientFactory(crashlyticsModule, provider, provider2, provider3, provider4, provider5);
    }

    public static DeepLinkService provideApiClient(CrashlyticsModule crashlyticsModule, Context context, Base64NotificationMapper base64NotificationMapper, Base64ViewDataMapper base64ViewDataMapper, Settings2 settings2, AppsflyerInitInteractor appsflyerInitInteractor) {
        // checkNotNullFromProvides throws a NullPointerException if providePushHandler returns
        // null, so callers never receive a null DeepLinkService.
        return Preconditions.checkNotNullFromProvides(crashlyticsModule.providePushHandler(context, base64NotificationMapper, base64ViewDataMapper, settings2, appsflyerInitInteractor));
    }

    @Override
    public DeepLinkService get() {
        // Providers are read in provideApiClient's parameter order, and each get() call reads
        // every provider once.
        return provideApiClient(this.apiProvider, this.contextProvider.get(), this.crashlyticsProvider.get(), this.serviceProvider.get(), this.sessionProvider.get(), this.interactorProvider.get());
    }

}
