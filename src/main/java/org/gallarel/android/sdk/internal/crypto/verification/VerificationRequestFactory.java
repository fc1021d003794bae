/*
 * Supplies PushRulesApi instances to Dagger. It combines a DefaultVerificationService provider,
 * two String providers and a Settings2 provider. The get method resolves all four and passes them
 * through newInstance to the PushRulesApi constructor.
 */
package org.gallarel.android.sdk.internal.crypto.verification;

import javax.inject.Provider;

import dagger.internal.Factory;

import settings.Settings2;

public final class VerificationRequestFactory implements Factory<PushRulesApi> {
    private final Provider<Settings2> cryptoStoreProvider;
    private final Provider<String> userIdProvider;
    private final Provider<String> deviceIdProvider;
    private final Provider<DefaultVerificationService> serviceProvider;

    /**
     * The two Provider<String> parameters are distinguished only by position. The second parameter
     * becomes the first string argument, and the third becomes the second string argument.
     */
    public VerificationRequestFactory(Provider<DefaultVerificationService> provider, Provider<String> provider2, Provider<String> provider3, Provider<Settings2> provider4) {
        this.serviceProvider = provider;
        this.userIdProvider = provider2;
        this.deviceIdProvider = provider3;
        this.cryptoStoreProvider = provider4;
    }

    public static VerificationRequestFactory create(Provider<DefaultVerificationService> provider, Provider<String> provider2, Provider<String> provider3, Provider<Settings2> provider4) {
        return new VerificationRequestFactory(provider, provider2, provider3, provider4);
    }

    public static PushRulesApi newInstance(DefaultVerificationService defaultVerificationService, String str, String str2, Settings2 settings2) {
        return new PushRulesApi(defaultVerificationService, str, str2, settings2);
    }

    @Override
    public PushRulesApi get() {
        // The service provider is called once per get. Whether separate PushRulesApi objects share
        // one DefaultVerificationService therefore depends on how that provider is scoped. If it
        // is DefaultVerificationServiceFactory itself, each call builds a whole new service.
        return newInstance(this.serviceProvider.get(), this.userIdProvider.get(), this.deviceIdProvider.get(), this.cryptoStoreProvider.get());
    }
}
