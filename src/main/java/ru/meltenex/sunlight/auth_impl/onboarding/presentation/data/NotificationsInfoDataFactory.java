/*
 * Creates NotificationsInfoData from an OnboardingResponseMapper and an OnboardingImagePreLoader.
 * get() resolves both stored providers and passes the mapper first and the preloader second
 * through createInstance. No instance is kept, so each call returns a new object.
 * SlplayInfoDataFactory follows the same shape for SlplayInfoData.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.data;

import dagger.internal.Factory;
import javax.inject.Provider;

import onboarding.mapping.OnboardingResponseMapper;
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.preloader.OnboardingImagePreLoader;

public final class NotificationsInfoDataFactory implements Factory<NotificationsInfoData> {
    /**
     * Holds the OnboardingResponseMapper provider despite the field's name; its value is the first
     * constructor argument.
     */
    private final Provider<OnboardingResponseMapper> repositoryProvider;
    private final Provider<OnboardingImagePreLoader> preloaderProvider;

    public NotificationsInfoDataFactory(Provider<OnboardingResponseMapper> repositoryProvider,
                                        Provider<OnboardingImagePreLoader> preloaderProvider) {
        this.repositoryProvider = repositoryProvider;
        this.preloaderProvider = preloaderProvider;
    }

    /**
     * Keeps the providers unresolved until get().
     */
    public static NotificationsInfoDataFactory newInstance(Provider<OnboardingResponseMapper> repositoryProvider,
                                                           Provider<OnboardingImagePreLoader> preloaderProvider) {
        return new NotificationsInfoDataFactory(repositoryProvider, preloaderProvider);
    }

    /**
     * Direct construction path for callers that already hold both dependencies.
     */
    public static NotificationsInfoData createInstance(OnboardingResponseMapper mapper, OnboardingImagePreLoader onboardingImagePreLoader) {
        return new NotificationsInfoData(mapper, onboardingImagePreLoader);
    }

    @Override
    public NotificationsInfoData get() {
        // Both providers are called anew on each invocation.
        return createInstance(repositoryProvider.get(), preloaderProvider.get());
    }
}
