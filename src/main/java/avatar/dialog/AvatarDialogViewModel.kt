/*
 * Turns avatar-dialog clicks and listener actions into one-shot LiveData events: a photo request,
 * a removal, a forwarded action and a close signal. Every handler except the MAKE_PHOTO branch of
 * onAction sets its payload event before the close event, so observers of both see the payload set
 * first.
 */
package avatar.dialog

import androidx.lifecycle.ViewModel
import app.mvvm.livedata.SingleEventLiveData
import app.profile.avatar.AvatarDialogListener
import ru.meltenex.sunlight.user_profile_impl.presentation.model.profile_dialog.UserAvatarDialogAction

class AvatarDialogViewModel : ViewModel(),
    AvatarDialogListener {

    /**
     * Set only by the MAKE_PHOTO branch of onAction, which sends no close event.
     */
    private val _makePhotoEvents = SingleEventLiveData<Unit>()
    val makePhotoEvents get() = _makePhotoEvents

    private val _closeEvents = SingleEventLiveData<Unit>()
    val closeEvents get() = _closeEvents

    private val _actionEvents = SingleEventLiveData<UserAvatarDialogAction>()
    val actionEvents get() = _actionEvents

    private val _removeEvents = SingleEventLiveData<Unit>()
    val removeEvents get() = _removeEvents

    fun onCloseClicked() {
        _closeEvents.setValue(Unit)
    }

    /**
     * Removal is signalled before the close event.
     */
    fun onRemoveClicked() {
        _removeEvents.setValue(Unit)
        _closeEvents.setValue(Unit)
    }

    /**
     * Unlike the MAKE_PHOTO branch of onAction, this forwards MAKE_PHOTO as an action and closes
     * the dialog.
     */
    fun onPhotoActionClicked() {
        _actionEvents.setValue(
            UserAvatarDialogAction.MAKE_PHOTO
        )
        _closeEvents.setValue(Unit)
    }

    // Making a photo keeps the dialog open; every other action is forwarded and closes it
    override fun onAction(action: UserAvatarDialogAction) = when (action) {
        UserAvatarDialogAction.MAKE_PHOTO -> _makePhotoEvents.setValue(Unit)
        // Because the when is the function's expression body, it must cover every action, so a new
        // action needs its own branch here.
        UserAvatarDialogAction.CHOOSE_PHOTO_FROM_GALLERY -> {
            _actionEvents.setValue(action)
            _closeEvents.setValue(Unit)
        }
        UserAvatarDialogAction.DELETE_PHOTO -> {
            _actionEvents.setValue(action)
            _closeEvents.setValue(Unit)
        }
        UserAvatarDialogAction.DELETE_VIDEO -> {
            _actionEvents.setValue(action)
            _closeEvents.setValue(Unit)
        }
        UserAvatarDialogAction.CHOOSE_VIDEO_FROM_GALLERY -> {
            _actionEvents.setValue(action)
            _closeEvents.setValue(Unit)
        }
    }
}
