package app.analytics7;

import dagger.internal.Factory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import ru.meltenex.sunlight.network.cookie.CookieFacade;

/**
 * Supplies a Function1 over OkHttpClient.Builder that returns Unit, which the module builds from a CookieFacade
 * and a Interceptor. HttpClientFactory takes it as its cookie configuration input.
 */
public final class CookieInterceptorFactory2 implements Factory<Function1<OkHttpClient.Builder, Unit>> {
    private final AnalyticsModule module;
    private final Provider<CookieFacade> cookieFacadeProvider;
    private final Provider<Interceptor> clientProvider;

    public CookieInterceptorFactory2(AnalyticsModule analyticsModule, Provider<CookieFacade> provider, Provider<Interceptor> provider2) {
        this.module = analyticsModule;
        this.cookieFacadeProvider = provider;
        this.clientProvider = provider2;
    }

    public static CookieInterceptorFactory2 create(AnalyticsModule analyticsModule, Provider<CookieFacade> provider, Provider<Interceptor> provider2) {
        return new CookieInterceptorFactory2(analyticsModule, provider, provider2);
    }

    public static Function1<OkHttpClient.Builder, Unit> provideCookieInterceptor(AnalyticsModule analyticsModule, CookieFacade cookieFacade, Interceptor client) {
        // Arguments are passed in the order the module method declares, cookie facade first and
        // then Interceptor.
        return Preconditions.checkNotNull(analyticsModule.provideClientInitializer(cookieFacade, client));
    }

    @Override
    public Function1<OkHttpClient.Builder, Unit> get() {
        // Both providers are resolved on every call, in the order cookie facade first and then
        // Interceptor.
        return provideCookieInterceptor(this.module, this.cookieFacadeProvider.get(), this.clientProvider.get());
    }
}
