/*
 * Backs an avatar crop screen: it measures the image once, exposes status, error, dismiss and
 * save-enabled signals as LiveData, and uploads through ImageAvatarInteractor. saveAvatar sets
 * Loading and starts an upload whose callback either stores a retry and shows the error, or posts
 * Success, enables saving and tracks an analytics event. Clearing the view model cancels any
 * upload in progress.
 */
package avatar.crop

import analytics.upload.UploadUserPicEvent
import android.util.Size
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mvvm.livedata.SingleEventLiveData
import app.router.DefaultsHolder
import avatar.params.PhotoAvatarParams
import java.io.IOException
import media2.AvatarSizeCalculator
import ru.meltenex.analytic.Analytics
import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.prefs.ProfileAvatarStateProvider
import ru.meltenex.sunlight.user_profile_avatar_impl.domain.ImageAvatarInteractor

class AvatarCropViewModel(
    private val bloggerId: String,
    private val avatarFilePath: String,
    private val router: DefaultsHolder,
    private val avatarInteractor: ImageAvatarInteractor,
    private val profileAvatarStateProvider: ProfileAvatarStateProvider,
    private val analytics: Analytics,
) : ViewModel() {

    private val avatarSize: Size = AvatarSizeCalculator.calculate(avatarFilePath)
    private val saveEnabled: SingleEventLiveData<Boolean> = SingleEventLiveData()
    private val status: MutableLiveData<Status> = MutableLiveData(Status.Success)
    private val errorMessage: SingleEventLiveData<String> = SingleEventLiveData()
    private val dismissEvent = SingleEventLiveData<Unit>()

    /**
     * Until an upload fails, retrying only posts a dismiss event; a failure swaps in a closure
     * that repeats that upload.
     */
    private var retryAction: () -> Unit = { emitDismiss() }

    override fun onCleared() {
        resetAvatar()
        super.onCleared()
    }

    fun resetAvatar() {
        avatarInteractor.cancel()
        // After the cancel the status goes back to Success, so observers stop showing Loading.
        status.value = Status.Success
    }

    fun closeScreen() {
        router.close()
    }

    fun getAvatarFilePath(): String = avatarFilePath

    fun getErrorMessage(): SingleEventLiveData<String> = errorMessage

    fun getAvatarSize(): Size = avatarSize

    fun getDismissEvent(): SingleEventLiveData<Unit> = dismissEvent

    fun getSaveEnabled(): SingleEventLiveData<Boolean> = saveEnabled

    fun getStatus(): MutableLiveData<Status> = status

    private fun emitDismiss() {
        dismissEvent.postValue(Unit)
    }

    fun enableSaving() {
        profileAvatarStateProvider.setEnabled(true)
    }

    fun openAvatarPicker() {
        router.openAvatarPicker()
    }

    fun saveAvatar(params: PhotoAvatarParams) {
        loadAvatar(params)
    }

    fun retrySave() {
        // Loading is set first; with the default action it stays Loading while the dismiss event
        // goes out.
        status.value = Status.Loading
        retryAction()
    }

    private fun showError(throwable: Throwable?, message: String) {
        errorMessage.value = message
        status.value = Status.Success
        // A null throwable is replaced by an IOException carrying the message, so something is
        // always logged.
        Logger2.logException("CropPhotoViewModel", throwable ?: IOException(message))
    }

    private fun loadAvatar(params: PhotoAvatarParams) {
        status.value = Status.Loading
        avatarInteractor.uploadImageAvatar(
            bloggerId = bloggerId,
            imageFilePath = avatarFilePath,
            params = params
        ) { saveStatus ->
            when (saveStatus) {
                is Status.Error -> {
                    // Captures these params so retrySave uploads with the same params again.
                    retryAction = { loadAvatar(params) }
                    showError(saveStatus.throwable, saveStatus.message.orEmpty())
                }
                // Progress and null updates change nothing, since Loading was already set before
                // the upload call.
                Status.Loading, null -> Unit
                Status.Success -> {
                    status.postValue(saveStatus)
                    // saveEnabled fires only after a successful upload.
                    saveEnabled.value = true

                    analytics.trackEvent(UploadUserPicEvent())
                }
            }
        }
    }

    private companion object

    interface Factory {
        fun create(bloggerId: String, avatarFilePath: String): AvatarCropViewModel
    }
}
