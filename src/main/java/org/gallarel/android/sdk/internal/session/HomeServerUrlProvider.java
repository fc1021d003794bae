/*
 * Passes a URL string from another provider through PusherConfig.provideHomeServerUrl on every
 * get(), so the value handed out is whatever that method returns for the raw string.
 */
package org.gallarel.android.sdk.internal.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeServerUrlProvider implements Factory<String>
{
    private final Provider<String> urlProvider;

    public HomeServerUrlProvider(Provider<String> urlProvider) {
        this.urlProvider = urlProvider;
    }

    @Override
    public String get() {
        return provideHomeServerUrl(urlProvider.get());
    }

    public static HomeServerUrlProvider create(Provider<String> urlProvider)
    {
        return new HomeServerUrlProvider(urlProvider);
    }

    public static String provideHomeServerUrl(String url) {
        // A null from PusherConfig raises a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(PusherConfig.provideHomeServerUrl(url));
    }
}
