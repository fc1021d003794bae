/*
 * Assembles the AnalyticsDependencies object by feeding eight inputs to the module's
 * provideAnalyticsClientConfig: an Android Context, three sets of AnalyticsParamsEnricher, an
 * OkHttpClient.Builder configuration function, the analytics configuration, an AbTestsProvider and
 * a DeviceInfoProvider. Each input arrives through its own Provider, and get() resolves all eight
 * before delegating to the static provideHttpClient. The module's result goes through
 * Preconditions.checkNotNull, so a null return surfaces as a NullPointerException instead of
 * reaching the caller.
 */
package app.analytics7;

import android.content.Context;

import app.analytics8.AnalyticsDependencies;
import app.analytics.params2.AnalyticsParamsEnricher;
import dagger.internal.Factory;

import device.info.DeviceInfoProvider;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.meltenex.sunlight.abtest.data.AbTestsProvider;
import ru.meltenex.sunlight.sunlight_analytics.SunlightAnalyticsConfiguration;

public final class HttpClientFactory implements Factory<AnalyticsDependencies> {
    private final AnalyticsModule module;
    private final Provider<Context> contextProvider;
    /**
     * The three enricher sets share one type, so they are told apart only by position; swapping
     * provider2, provider3 and provider4 in create or the constructor would still compile but hand
     * the module the wrong sets.
     */
    private final Provider<Set<AnalyticsParamsEnricher>> baseInterceptorsProvider;
    private final Provider<Set<AnalyticsParamsEnricher>> internalInterceptorsProvider;
    private final Provider<Set<AnalyticsParamsEnricher>> externalInterceptorsProvider;
    /**
     * Its Unit return means any effect comes from changing the builder it receives, not from a
     * returned value.
     */
    private final Provider<Function1<OkHttpClient.Builder, Unit>> cookieConfigProvider;
    private final Provider<SunlightAnalyticsConfiguration> analyticsProvider;
    private final Provider<AbTestsProvider> abTestProvider;
    /**
     * Despite its generic name this holds the DeviceInfoProvider source, which is the last
     * argument of create, the constructor and provideHttpClient alike.
     */
    private final Provider<DeviceInfoProvider> provider;

    public HttpClientFactory(AnalyticsModule analyticsModule, Provider<Context> provider, Provider<Set<AnalyticsParamsEnricher>> provider2, Provider<Set<AnalyticsParamsEnricher>> provider3, Provider<Set<AnalyticsParamsEnricher>> provider4, Provider<Function1<OkHttpClient.Builder, Unit>> provider5, Provider<SunlightAnalyticsConfiguration> provider6, Provider<AbTestsProvider> provider7, Provider<DeviceInfoProvider> provider8) {
        this.module = analyticsModule;
        this.contextProvider = provider;
        this.baseInterceptorsProvider = provider2;
        this.internalInterceptorsProvider = provider3;
        this.externalInterceptorsProvider = provider4;
        this.cookieConfigProvider = provider5;
        this.analyticsProvider = provider6;
        this.abTestProvider = provider7;
        this.provider = provider8;
    }

    public static HttpClientFactory create(AnalyticsModule analyticsModule, Provider<Context> provider, Provider<Set<AnalyticsParamsEnricher>> provider2, Provider<Set<AnalyticsParamsEnricher>> provider3, Provider<Set<AnalyticsParamsEnricher>> provider4, Provider<Function1<OkHttpClient.Builder, Unit>> provider5, Provider<SunlightAnalyticsConfiguration> provider6, Provider<AbTestsProvider> provider7, Provider<DeviceInfoProvider> provider8) {
        return new HttpClientFactory(analyticsModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    public static AnalyticsDependencies provideHttpClient(AnalyticsModule analyticsModule, Context context, Set<AnalyticsParamsEnricher> set, Set<AnalyticsParamsEnricher> set2, Set<AnalyticsParamsEnricher> set3, Function1<OkHttpClient.Builder, Unit> function1, SunlightAnalyticsConfiguration sunlightAnalyticsConfiguration, AbTestsProvider abTestsProvider, DeviceInfoProvider deviceInfoProvider) {
        // Preconditions.checkNotNullFromProvides wraps the module's result. The static form lets callers supply the
        // values directly without going through providers.
        return Preconditions.checkNotNull(analyticsModule.provideAnalyticsClientConfig(context, set, set2, set3, function1, sunlightAnalyticsConfiguration, abTestsProvider, deviceInfoProvider));
    }

    @Override
    public AnalyticsDependencies get() {
        // Providers are resolved left to right in argument order, every one of them on each call,
        // even if the module would not use some of the values.
        return provideHttpClient(this.module, this.contextProvider.get(), this.baseInterceptorsProvider.get(), this.internalInterceptorsProvider.get(), this.externalInterceptorsProvider.get(), this.cookieConfigProvider.get(), this.analyticsProvider.get(), this.abTestProvider.get(), this.provider.get());
    }
}
