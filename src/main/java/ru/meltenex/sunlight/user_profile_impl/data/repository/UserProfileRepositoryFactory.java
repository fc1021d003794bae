/*
 * Supplies UserProfileRepositoryImpl objects built from a VideoReviewApi and an
 * HttpResultToDataWrapperConverter, both taken from Providers held in final fields. create wraps
 * the two providers without reading them. get asks each provider for a value and passes both to
 * newInstance, the only place that calls the constructor. No result is kept, so each get creates a
 * new repository.
 */
package ru.meltenex.sunlight.user_profile_impl.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.network.api.VideoReviewApi;

import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;

public final class UserProfileRepositoryFactory implements Factory<UserProfileRepositoryImpl> {
    private final Provider<VideoReviewApi> dataSourceProvider;
    private final Provider<HttpResultToDataWrapperConverter> converterProvider;

    public UserProfileRepositoryFactory(Provider<VideoReviewApi> arg1, Provider<HttpResultToDataWrapperConverter> arg2) {
        this.dataSourceProvider = arg1;
        this.converterProvider = arg2;
    }

    public static UserProfileRepositoryFactory create(Provider<VideoReviewApi> arg2, Provider<HttpResultToDataWrapperConverter> arg3) {
        return new UserProfileRepositoryFactory(arg2, arg3);
    }

    /**
     * This can be called directly when both dependencies are already at hand, without going
     * through the providers.
     */
    public static UserProfileRepositoryImpl newInstance(VideoReviewApi arg1, HttpResultToDataWrapperConverter arg2) {
        return new UserProfileRepositoryImpl(arg1, arg2);
    }

    @Override
    public UserProfileRepositoryImpl get() {
        return UserProfileRepositoryFactory.newInstance(this.dataSourceProvider.get(), this.converterProvider.get());
    }
}
