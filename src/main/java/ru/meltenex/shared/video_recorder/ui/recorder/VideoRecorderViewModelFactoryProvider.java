/*
 * Adapts VideoRecorderViewModelBuilder to VideoRecorderViewModel.Factory; create forwards to
 * builder.createViewModel, so each call yields a new view model.
 */
package ru.meltenex.shared.video_recorder.ui.recorder;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class VideoRecorderViewModelFactoryProvider implements VideoRecorderViewModel.Factory {

    private final VideoRecorderViewModelBuilder builder;

    VideoRecorderViewModelFactoryProvider(VideoRecorderViewModelBuilder builder) {
        this.builder = builder;
    }

    public static Provider<VideoRecorderViewModel.Factory> provide(VideoRecorderViewModelBuilder builder) {
        // The returned Provider always hands back this one adapter instance, held by an
        // InstanceFactory.
        return InstanceFactory.create(new VideoRecorderViewModelFactoryProvider(builder))::get;
    }

    @Override
    public VideoRecorderViewModel create() {
        return builder.createViewModel();
    }
}
