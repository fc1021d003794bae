/*
 * Provider functions that turn the recorder's helpers into its domain interfaces: an interactor
 * that validates a video picked by URI, and a delegate that switches recording length. Each call
 * builds a new instance, so sharing one object is up to the caller's scope.
 */
package videorecorder

import androidx.lifecycle.MutableLiveData
import app.storage.UserFileStorage
import dispatchers.DispatchersProvider
import ru.meltenex.shared.video_recorder.domain.interactor.PickedVideoValidator
import ru.meltenex.shared.video_recorder.domain.interactor.ValidateVideoTakenByUriInteractorImpl
import ru.meltenex.shared.video_recorder.ui.recorder.delegate.SwitchLengthDelegate
import ru.meltenex.shared.video_recorder.ui.recorder.delegate.TimelineConfigDelegate
import ru.meltenex.shared.video_recorder.util.ContentUriHelper
import ru.meltenex.shared.video_recorder.view.VideoRecorderTimelineView
import video.validation2.VideoValidator

object VideoRecorderModule {

    /**
     * Passes the ContentUriHelper through as contentResolverAccessor; the other two arguments keep
     * their names.
     */
    fun provideValidateVideoTakenByUriInteractor(
        contentResolverAccessor: ContentUriHelper,
        filesRepository: UserFileStorage,
        pickedVideoValidator: VideoValidator,
    ): PickedVideoValidator = ValidateVideoTakenByUriInteractorImpl(
        contentResolverAccessor = contentResolverAccessor,
        filesRepository = filesRepository,
        pickedVideoValidator = pickedVideoValidator
    )

    /**
     * The timeline config live data reaches the delegate as given, so the delegate and any other
     * holder of that instance work on one object.
     */
    fun provideDelegate(
        dispatchersProvider: DispatchersProvider,
        mutableTimelineConfigLive: MutableLiveData<VideoRecorderTimelineView.Config>
    ): SwitchLengthDelegate {
        // The concrete TimelineConfigDelegate is returned typed as SwitchLengthDelegate, so
        // callers depend only on the interface.
        return TimelineConfigDelegate(
            dispatchersProvider = dispatchersProvider,
            mutableTimelineConfigLive = mutableTimelineConfigLive
        )
    }
}
