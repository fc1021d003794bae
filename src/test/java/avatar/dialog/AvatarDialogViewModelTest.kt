package avatar.dialog

import android.app.Application
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.profile_avatar_dialog.avatarDialogMenuDelegate
import ru.meltenex.sunlight.user_profile_impl.presentation.model.profile_dialog.UserAvatarDialogAction

/**
 * The avatar menu's rows reach the dialog's view model: the photo row asks for the camera and keeps the
 * dialog open, the other rows go to the screen and close it; a granted camera sends the photo action,
 * a refused one shows the notice, and both close.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AvatarDialogViewModelTest {
    private val viewModel = AvatarDialogViewModel()
    private val events = mutableListOf<String>()

    init {
        viewModel.makePhotoEvents.observeForever { events += "camera" }
        viewModel.removeEvents.observeForever { events += "denied" }
        viewModel.closeEvents.observeForever { events += "close" }
        viewModel.actionEvents.observeForever { events += "action $it" }
    }

    private fun tapRow(action: UserAvatarDialogAction) {
        val adapter = ListDelegationAdapter(avatarDialogMenuDelegate(viewModel)).apply { items = listOf(action) }
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val holder: RecyclerView.ViewHolder = adapter.createViewHolder(parent, adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        holder.itemView.performClick()
    }

    @Test
    fun rowsAndCameraAnswersReachTheScreen() {
        tapRow(UserAvatarDialogAction.MAKE_PHOTO)
        assertEquals(listOf("camera"), events)
        events.clear()
        tapRow(UserAvatarDialogAction.DELETE_VIDEO)
        assertEquals(listOf("action DELETE_VIDEO", "close"), events)
        events.clear()
        viewModel.onPhotoActionClicked()
        assertEquals(listOf("action MAKE_PHOTO", "close"), events)
        events.clear()
        viewModel.onRemoveClicked()
        assertEquals(listOf("denied", "close"), events)
    }
}
