/*
 * Builds SlplayInfoData from an OnboardingResponseMapper and an OnboardingImagePreLoader. It
 * follows the same shape as NotificationsInfoDataFactory: get() resolves both providers and passes
 * the mapper first and the preloader second through createInstance. Every call returns a new
 * object.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.data;

import dagger.internal.Factory;
import javax.inject.Provider;

import onboarding.mapping.OnboardingResponseMapper;
import ru.meltenex.sunlight.auth_impl.onboarding.presentation.preloader.OnboardingImagePreLoader;

public final class SlplayInfoDataFactory implements Factory<SlplayInfoData> {

    /**
     * Holds the OnboardingResponseMapper provider; its value is the first constructor argument.
     */
    private final Provider<OnboardingResponseMapper> repositoryProvider;
    private final Provider<OnboardingImagePreLoader> preloaderProvider;

    public SlplayInfoDataFactory(Provider<OnboardingResponseMapper> repositoryProvider,
                                 Provider<OnboardingImagePreLoader> preloaderProvider) {
        this.repositoryProvider = repositoryProvider;
        this.preloaderProvider = preloaderProvider;
    }

    /**
     * Stores the providers only; resolution waits until get().
     */
    public static SlplayInfoDataFactory newInstance(Provider<OnboardingResponseMapper> repositoryProvider,
                                                    Provider<OnboardingImagePreLoader> preloaderProvider) {
        return new SlplayInfoDataFactory(repositoryProvider, preloaderProvider);
    }

    /**
     * Direct construction path when both dependencies are already available.
     */
    public static SlplayInfoData createInstance(OnboardingResponseMapper mapper, OnboardingImagePreLoader imagePreloader) {
        return new SlplayInfoData(mapper, imagePreloader);
    }

    @Override
    public SlplayInfoData get() {
        // Both providers are resolved on every call, in field order.
        return createInstance(repositoryProvider.get(), preloaderProvider.get());
    }
}
