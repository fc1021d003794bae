/*
 * Builds UserProfileEditRepositoryImpl objects for Dagger from two Providers, one for
 * BloggerProfileApi and one for HttpResultToDataWrapperConverter. create only wraps the providers.
 * get pulls a value from each provider and hands both to newInstance, which calls the constructor.
 * Nothing is cached here, so every get returns a new repository.
 */
package ru.meltenex.sunlight.user_profile_impl.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.network.api.BloggerProfileApi;

import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

public final class UserProfileEditRepositoryFactory implements Factory<UserProfileEditRepositoryImpl> {
    private final Provider<BloggerProfileApi> dataSourceProvider;
    private final Provider<HttpResultToDataWrapperConverter> converterProvider;

    public UserProfileEditRepositoryFactory(Provider<BloggerProfileApi> arg1, Provider<HttpResultToDataWrapperConverter> arg2) {
        this.dataSourceProvider = arg1;
        this.converterProvider = arg2;
    }

    public static UserProfileEditRepositoryFactory create(Provider<BloggerProfileApi> arg2, Provider<HttpResultToDataWrapperConverter> arg3) {
        return new UserProfileEditRepositoryFactory(arg2, arg3);
    }

    public static UserProfileEditRepositoryImpl newInstance(BloggerProfileApi arg1, HttpResultToDataWrapperConverter arg2) {
        return new UserProfileEditRepositoryImpl(arg1, arg2);
    }

    @Override
    public UserProfileEditRepositoryImpl get() {
        // The argument order must match the constructor, with the API first and then the
        // converter.
        return UserProfileEditRepositoryFactory.newInstance(this.dataSourceProvider.get(), this.converterProvider.get());
    }
}
