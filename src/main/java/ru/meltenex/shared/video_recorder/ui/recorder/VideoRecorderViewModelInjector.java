/*
 * Assigns the recorder view model factory to the holder's recorderViewModelFactory field,
 * replacing any value already set.
 */
package ru.meltenex.shared.video_recorder.ui.recorder;

public final class VideoRecorderViewModelInjector {

    public static void injectFactory(AbstractVideoRecorderFragment.ViewModelFactoryHolder holder, VideoRecorderViewModel.Factory factory) {
        holder.recorderViewModelFactory = factory;
    }
}
