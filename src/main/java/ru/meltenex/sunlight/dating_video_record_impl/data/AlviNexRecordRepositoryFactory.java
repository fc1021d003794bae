/*
 * Builds AlviNexRecordRepositoryImpl for Dagger from a VideoReviewValidationApi provider and an
 * HttpResultToDataWrapperConverter provider. create wraps the two providers in a factory. get
 * resolves them and passes the api, then the converter, to newInstance, which is the only place
 * here that calls the repository constructor.
 */
package ru.meltenex.sunlight.dating_video_record_impl.data;

import dagger.internal.Factory;
import javax.inject.Provider;

import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter;
import app.privofen.validation.VideoReviewValidationApi;

public final class AlviNexRecordRepositoryFactory implements Factory<AlviNexRecordRepositoryImpl> {
    private final Provider<VideoReviewValidationApi> apiProvider;

    private final Provider<HttpResultToDataWrapperConverter> converterProvider;

    public AlviNexRecordRepositoryFactory(Provider<VideoReviewValidationApi> apiProvider, Provider<HttpResultToDataWrapperConverter> converterProvider) {
        this.apiProvider = apiProvider;
        this.converterProvider = converterProvider;
    }

    public static AlviNexRecordRepositoryFactory create(Provider<VideoReviewValidationApi> apiProvider, Provider<HttpResultToDataWrapperConverter> converterProvider) {
        return new AlviNexRecordRepositoryFactory(apiProvider, converterProvider);
    }

    public static AlviNexRecordRepositoryImpl newInstance(VideoReviewValidationApi videoReviewValidationApi, HttpResultToDataWrapperConverter httpResultToDataWrapperConverter) {
        return new AlviNexRecordRepositoryImpl(videoReviewValidationApi, httpResultToDataWrapperConverter);
    }

    /**
     * Each call resolves both providers again and builds a new repository. Whether the api and
     * converter are shared depends on how those providers are bound.
     */
    @Override
    public AlviNexRecordRepositoryImpl get() {
        return newInstance(this.apiProvider.get(), this.converterProvider.get());
    }
}
