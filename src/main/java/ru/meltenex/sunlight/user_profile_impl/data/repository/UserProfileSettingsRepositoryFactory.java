/*
 * Builds UserProfileSettingsRepositoryImpl objects from a BloggerSettingsApi and an
 * HttpResultToDataWrapperConverter, each taken from its own Provider. The providers are stored by
 * create or the constructor and are read only when get runs. get then passes the two values to
 * newInstance, which constructs the repository. Every get call creates a separate repository
 * instance.
 */
package ru.meltenex.sunlight.user_profile_impl.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.network.api.BloggerSettingsApi;

import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

public final class UserProfileSettingsRepositoryFactory implements Factory<UserProfileSettingsRepositoryImpl> {
    private final Provider<BloggerSettingsApi> dataSourceProvider;
    private final Provider<HttpResultToDataWrapperConverter> converterProvider;

    public UserProfileSettingsRepositoryFactory(Provider<BloggerSettingsApi> arg1, Provider<HttpResultToDataWrapperConverter> arg2) {
        this.dataSourceProvider = arg1;
        this.converterProvider = arg2;
    }

    public static UserProfileSettingsRepositoryFactory create(Provider<BloggerSettingsApi> arg2, Provider<HttpResultToDataWrapperConverter> arg3) {
        return new UserProfileSettingsRepositoryFactory(arg2, arg3);
    }

    public static UserProfileSettingsRepositoryImpl newInstance(BloggerSettingsApi arg1, HttpResultToDataWrapperConverter arg2) {
        return new UserProfileSettingsRepositoryImpl(arg1, arg2);
    }

    @Override
    public UserProfileSettingsRepositoryImpl get() {
        // The providers are read on each call, so whether the API and converter are shared depends
        // on how those providers are scoped.
        return UserProfileSettingsRepositoryFactory.newInstance(this.dataSourceProvider.get(), this.converterProvider.get());
    }
}
