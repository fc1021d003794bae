/*
 * Builds VideoUriValidatorViewModel instances for Dagger. The two stored providers supply a
 * PickedVideoValidator and a ColorResolver. get() resolves both of them on every call and passes
 * them through newInstance to the view model's constructor.
 */
package ru.meltenex.shared.video_recorder.ui.validator;

import app.resources16.ColorResolver;

import dagger.internal.Factory;
import ru.meltenex.shared.video_recorder.domain.interactor.PickedVideoValidator;

/**
 * Фабрика VideoUriValidatorViewModel.
 * Создает ViewModel с зависимостями PickedVideoValidator и ColorResolver.
 */
public final class VideoUriValidatorViewModelFactory implements Factory<VideoUriValidatorViewModel> {
    /**
     * The validator and resolver providers are only stored here; neither is called until get()
     * runs, so creating the factory builds nothing.
     */
    private final javax.inject.Provider<PickedVideoValidator> interactorProvider;
    private final javax.inject.Provider<ColorResolver> dependencyProvider;

    public VideoUriValidatorViewModelFactory(javax.inject.Provider<PickedVideoValidator> interactorProvider,
                                             javax.inject.Provider<ColorResolver> dependencyProvider) {
        this.interactorProvider = interactorProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static VideoUriValidatorViewModelFactory create(javax.inject.Provider<PickedVideoValidator> interactorProvider,
                                                           javax.inject.Provider<ColorResolver> dependencyProvider) {
        return new VideoUriValidatorViewModelFactory(interactorProvider, dependencyProvider);
    }

    /**
     * Builds a view model from instances the caller already holds, skipping the providers.
     * Arguments are forwarded in the constructor's order: validator first, resolver second.
     */
    public static VideoUriValidatorViewModel newInstance(PickedVideoValidator interactor, ColorResolver dependency) {
        return new VideoUriValidatorViewModel(interactor, dependency);
    }

    @Override
    public VideoUriValidatorViewModel get() {
        // Each call constructs a new view model. Whether the validator and resolver are shared
        // between calls depends only on the providers passed in.
        return newInstance(interactorProvider.get(), dependencyProvider.get());
    }
}
