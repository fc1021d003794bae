/*
 * Builds BelraTroActivationViewModel instances that need a caller-supplied item id plus three
 * injected services. The providers are stored at construction and read only in createViewModel, so
 * each view model gets whatever the providers return at that moment. newInstance is the plain
 * constructor call that createViewModel ends in.
 */
package ru.meltenex.sunlight.play_share_sympathy_impl.presentation.activation;

import javax.inject.Provider;

import navigation.FormStepNavigator;

import review.data.ReviewRepository;

import videoreview.api.VideoReviewUploadApi;

public final class BelraTroActivationViewModelFactory {
    /**
     * Supplies the ReviewRepository passed as dataSource; the next two fields feed mapper
     * (FormStepNavigator) and resolver (VideoReviewUploadApi).
     */
    private final Provider<ReviewRepository> dataSourceProvider;
    private final Provider<FormStepNavigator> mapperProvider;
    private final Provider<VideoReviewUploadApi> resolverProvider;

    public BelraTroActivationViewModelFactory(Provider<ReviewRepository> dataSourceProvider, Provider<FormStepNavigator> mapperProvider, Provider<VideoReviewUploadApi> resolverProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.mapperProvider = mapperProvider;
        this.resolverProvider = resolverProvider;
    }

    public static BelraTroActivationViewModelFactory create(Provider<ReviewRepository> dataSourceProvider, Provider<FormStepNavigator> mapperProvider, Provider<VideoReviewUploadApi> resolverProvider) {
        return new BelraTroActivationViewModelFactory(dataSourceProvider, mapperProvider, resolverProvider);
    }

    public static BelraTroActivationViewModel newInstance(String itemId, ReviewRepository dataSource, FormStepNavigator mapper, VideoReviewUploadApi resolver) {
        return new BelraTroActivationViewModel(itemId, dataSource, mapper, resolver);
    }

    /**
     * itemId comes from the caller, not from a provider, and is forwarded unchanged with no check
     * here, so a null or empty id reaches the view model constructor as given.
     */
    public BelraTroActivationViewModel createViewModel(String itemId) {
        return newInstance(itemId, dataSourceProvider.get(), mapperProvider.get(), resolverProvider.get());
    }
}
