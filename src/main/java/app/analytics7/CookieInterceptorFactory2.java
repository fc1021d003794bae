package app.analytics7;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ne.Factory;
import ne.Preconditions;

import Ne.Provider;

import okhttp3.t_2;
import okhttp3.w_2;

import ru.meltenex.sunlight.network.cookie.CookieFacade;

/**
 * Supplies a Function1 over w_2.a_2 that returns Unit, which the module builds from a CookieFacade
 * and a t_2. HttpClientFactory takes it as its cookie configuration input.
 */
public final class CookieInterceptorFactory2 implements Factory<Function1<w_2.a_2, Unit>> {
    private final AnalyticsModule module;
    private final Provider<CookieFacade> cookieFacadeProvider;
    private final Provider<t_2> clientProvider;

    public CookieInterceptorFactory2(AnalyticsModule analyticsModule, Provider<CookieFacade> provider, Provider<t_2> provider2) {
        this.module = analyticsModule;
        this.cookieFacadeProvider = provider;
        this.clientProvider = provider2;
    }

    public static CookieInterceptorFactory2 create(AnalyticsModule analyticsModule, Provider<CookieFacade> provider, Provider<t_2> provider2) {
        return new CookieInterceptorFactory2(analyticsModule, provider, provider2);
    }

    public static Function1<w_2.a_2, Unit> provideCookieInterceptor(AnalyticsModule analyticsModule, CookieFacade cookieFacade, t_2 client) {
        // Arguments are passed in the order the module method declares, cookie facade first and
        // then t_2.
        return Preconditions.e(analyticsModule.provideClientInitializer(cookieFacade, client));
    }

    @Override
    public Function1<w_2.a_2, Unit> get() {
        // Both providers are resolved on every call, in the order cookie facade first and then
        // t_2.
        return provideCookieInterceptor(this.module, this.cookieFacadeProvider.get(), this.clientProvider.get());
    }
}
