package ru.meltenex.sunlight.network.interceptor;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.meltenex.sunlight.network.cookie.CookieFacade;

public final class CookieInterceptorFactory_Factory implements Factory<CookieInterceptorFactory> {
    private final Provider<CookieFacade> cookieFacadeProvider;

    public CookieInterceptorFactory_Factory(Provider<CookieFacade> cookieFacadeProvider) {
        this.cookieFacadeProvider = cookieFacadeProvider;
    }

    public static CookieInterceptorFactory_Factory create(Provider<CookieFacade> cookieFacadeProvider) {
        return new CookieInterceptorFactory_Factory(cookieFacadeProvider);
    }

    public static CookieInterceptorFactory newInstance(CookieFacade cookieFacade) {
        return new CookieInterceptorFactory(cookieFacade);
    }

    @Override
    public CookieInterceptorFactory get() {
        return newInstance(cookieFacadeProvider.get());
    }
}
