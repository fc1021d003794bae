/*
 * Dagger factory for PickedVideoValidator: get() takes a ContentUriHelper, a UserFileStorage and a
 * VideoValidator from its three providers, in that order, and passes them to
 * VideoRecorderModule.provideValidateVideoTakenByUriInteractor, throwing if the module returns
 * null.
 */
package videorecorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.meltenex.shared.video_recorder.domain.interactor.PickedVideoValidator;
import ru.meltenex.shared.video_recorder.util.ContentUriHelper;
import app.storage.UserFileStorage;
import video.validation2.VideoValidator;

public final class InteractorFactory implements Factory<PickedVideoValidator> {

    private final Provider<ContentUriHelper> fileHelperProvider;
    /**
     * Supplies the UserFileStorage that becomes the settings argument.
     */
    private final Provider<UserFileStorage> settingsProvider;
    /**
     * Supplies the VideoValidator; in VideoRecorderComponent this is a DefaultVideoValidator
     * provider passed through a raw cast.
     */
    private final Provider<VideoValidator> uploadQueueProvider;

    public InteractorFactory(Provider<ContentUriHelper> fileHelperProvider, Provider<UserFileStorage> settingsProvider, Provider<VideoValidator> uploadQueueProvider) {
        this.fileHelperProvider = fileHelperProvider;
        this.settingsProvider = settingsProvider;
        this.uploadQueueProvider = uploadQueueProvider;
    }

    public static InteractorFactory create(Provider<ContentUriHelper> provider, Provider<UserFileStorage> provider2, Provider<VideoValidator> provider3) {
        return new InteractorFactory(provider, provider2, provider3);
    }

    public static PickedVideoValidator provideInteractor(ContentUriHelper contentUriHelper, UserFileStorage settings, VideoValidator uploadQueue) {
        return Preconditions.checkNotNullFromProvides(VideoRecorderModule.INSTANCE.provideValidateVideoTakenByUriInteractor(contentUriHelper, settings, uploadQueue));
    }

    @Override
    public PickedVideoValidator get() {
        // Nothing is cached: each get() asks all three providers again and calls the module method
        // again, and the component uses this factory without DoubleCheck.
        return provideInteractor(this.fileHelperProvider.get(), this.settingsProvider.get(), this.uploadQueueProvider.get());
    }
}
