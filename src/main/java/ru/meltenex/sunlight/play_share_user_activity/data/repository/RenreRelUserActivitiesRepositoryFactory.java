/*
 * Dagger Factory that builds the user activities repository from a NotificationsApi and an
 * HttpResultToDataWrapperConverter. Nothing is resolved at construction. Each get() pulls both
 * dependencies and calls newInstance, so every call produces a new
 * RenreRelUserActivitiesRepositoryImpl.
 */
package ru.meltenex.sunlight.play_share_user_activity.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import notifications.NotificationsApi;

import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

public final class RenreRelUserActivitiesRepositoryFactory implements Factory<RenreRelUserActivitiesRepositoryImpl> {
    private final Provider<NotificationsApi> apiProvider;
    private final Provider<HttpResultToDataWrapperConverter> converterProvider;

    public RenreRelUserActivitiesRepositoryFactory(Provider<NotificationsApi> apiProvider, Provider<HttpResultToDataWrapperConverter> converterProvider) {
        this.apiProvider = apiProvider;
        this.converterProvider = converterProvider;
    }

    public static RenreRelUserActivitiesRepositoryFactory create(Provider<NotificationsApi> apiProvider, Provider<HttpResultToDataWrapperConverter> converterProvider) {
        return new RenreRelUserActivitiesRepositoryFactory(apiProvider, converterProvider);
    }

    /**
     * The constructor takes the API first and the converter second, so the converter arrives as
     * resultConverter.
     */
    public static RenreRelUserActivitiesRepositoryImpl newInstance(NotificationsApi api, HttpResultToDataWrapperConverter resultConverter) {
        return new RenreRelUserActivitiesRepositoryImpl(api, resultConverter);
    }

    @Override
    public RenreRelUserActivitiesRepositoryImpl get() {
        // Resolves apiProvider before converterProvider. If either provider throws, no repository
        // is built.
        return newInstance(apiProvider.get(), converterProvider.get());
    }
}
