/*
 * Creates OnboardingInfoStore instances from a single OnboardingResponseMapper. get() resolves the
 * one stored provider and passes its value through createInstance, so each call yields a new
 * store. Whether stores share a mapper depends on the provider given.
 */
package ru.meltenex.sunlight.auth_impl.onboarding.presentation.data;

import dagger.internal.Factory;
import javax.inject.Provider;

import onboarding.mapping.OnboardingResponseMapper;

public final class OnboardingViewStateFactory implements Factory<OnboardingInfoStore> {
    /**
     * Supplies the OnboardingResponseMapper despite the field's name.
     */
    private final Provider<OnboardingResponseMapper> repositoryProvider;

    public OnboardingViewStateFactory(Provider<OnboardingResponseMapper> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static OnboardingViewStateFactory newInstance(Provider<OnboardingResponseMapper> repositoryProvider) {
        return new OnboardingViewStateFactory(repositoryProvider);
    }

    /**
     * Builds the store from a mapper the caller already holds.
     */
    public static OnboardingInfoStore createInstance(OnboardingResponseMapper repository) {
        return new OnboardingInfoStore(repository);
    }

    @Override
    public OnboardingInfoStore get() {
        // Calls the provider anew on each invocation; nothing is cached here.
        return createInstance(repositoryProvider.get());
    }
}
