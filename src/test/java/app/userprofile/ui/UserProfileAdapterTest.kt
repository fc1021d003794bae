/*
 * Binds a real profile adapter to a RecyclerView in a Robolectric activity and checks both what
 * its rows show and which callbacks their taps reach. The listener and the analytics contract only
 * append labels to one shared calls list. The final comparison therefore fixes the exact taps and
 * their order and shows that no other callback, banner analytics included, fired while rows were
 * bound. The adapter also takes a PlayerContainer around a real ExoPlayer and a lambda it calls to
 * reload videos.
 */
package app.userprofile.ui

import android.app.Application
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.screen.ViewItem
import app.model.selection.ProfileEditTarget
import app.model.selection.UserVideoNavigationData
import app.profile.binding.ChatButtonBinding
import app.profile.binding.DistanceBinding
import app.profile.binding.FormBinding
import app.profile.binding.LabelListBinding
import app.profile.binding.NameBinding
import app.profile.binding.VideoBlockErrorBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.upstream.DefaultDataSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import profilecontract.ProfileActionsContract
import promo.banner.PromoCodeBannerState
import ru.meltenex.sunlight.network.model.viewdata.ViewData
import ru.meltenex.sunlight.player_holder.PlayerContainer
import ru.meltenex.sunlight.user_profile_impl.presentation.model.profile_dialog.UserProfileAction

/** The profile list shows the user's rows and hands the taps on them to the screen's listener. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserProfileAdapterTest {
    private val calls = mutableListOf<String>()

    /**
     * Each callback appends one label, with its argument where it has one, so a tap shows up in
     * calls as a readable string; the scroll-state methods return null and record nothing.
     */
    private val listener = object : UserProfileListener {
        override fun onOpenProfileClick() { calls += "edit" }
        override fun onVideoChatClick() { calls += "chat" }
        override fun onOpenFriendsClick() { calls += "settings" }
        override fun onVerificationClick(viewData: ViewData) { calls += "verification" }
        override fun emitViewData(viewData: ViewData) { calls += "link" }
        override fun openUserScreen() { calls += "avatar" }
        override fun onMoreActionSelected(action: UserProfileAction) { calls += "action $action" }
        override fun onMoreClick(isProfileBlocked: Boolean) { calls += "more" }
        override fun blockOrUnblockUser(userId: String, isBlocking: Boolean) { calls += "block $userId" }
        override fun getVideosScrollKey(): String? = null
        override fun saveScrollState(position: Int, scrollState: Parcelable?) = Unit
        override fun getScrollState(position: Int): Parcelable? = null
        override fun onRecordVideoClick() { calls += "record" }
        override fun onVideoReviewCreated(data: UserVideoNavigationData) { calls += "video ${data.id}" }
        override fun onVideoPreviewClick() { calls += "all videos" }
        override fun onVideoDeleteClick(videoId: String) { calls += "delete $videoId" }
        override fun onRetryUploadVideoClick(clipId: String) { calls += "retry $clipId" }
        override fun handleClickOnLabel(type: ProfileEditTarget) { calls += "label $type" }
    }

    private val analytics = object : ProfileActionsContract {
        override fun onPromoBannerShown(state: PromoCodeBannerState) { calls += "banner shown" }
        override fun onPromoBannerClicked(state: PromoCodeBannerState) { calls += "banner tap" }
    }

    @Test
    fun showsTheProfileRowsAndPassesTheirTaps() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_NoActionBar) }.setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        val player = PlayerContainer(ExoPlayer.Builder(activity).build(), DefaultDataSource.Factory(activity))
        // The trailing lambda records reload videos; it is reached from row 6's refresh button,
        // not through the listener.
        list.adapter = UserProfileAdapter(listener, analytics, player) { calls += "reload videos" }.apply {
            // Seven items at positions 0 to 6: HiddenItem at 5 is never read, and the LoadingItem
            // at 6 is bound below with the video block error layout.
            items = listOf(
                ViewItem.UserName("Anna", "25", null, null),
                ViewItem.ChatButton("Write", hasUnreadMessages = true),
                ViewItem.Distance("2 km"),
                ViewItem.Form(ProfileEditTarget.ToEditCity, "Job", listOf("Designer", "Pilot"), isOwn = true),
                ViewItem.LabelList(listOf(ViewItem.Label(ProfileEditTarget.Unknown, "Moscow", "", isOwn = true))),
                ViewItem.HiddenItem,
                ViewItem.LoadingItem,
            )
        }
        shadowOf(Looper.getMainLooper()).idle()
        // measure(0, 0) passes an unspecified spec, and a layout 5000 pixels high lets every
        // position below get a view holder; findViewHolderForAdapterPosition returns null for a
        // row not laid out, and the !! in row() would throw.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 5000)

        fun row(i: Int): View = list.findViewHolderForAdapterPosition(i)!!.itemView
        val name = NameBinding.bind(row(0))
        assertEquals("Anna", name.nameView.text.toString())
        assertEquals("25", name.ageView.text.toString())
        val chat = ChatButtonBinding.bind(row(1))
        assertEquals("Write", chat.labelView.text.toString())
        // hasUnreadMessages = true makes the unread badge visible.
        assertTrue(chat.unreadBadge.visibility == View.VISIBLE)
        assertEquals("2 km", DistanceBinding.bind(row(2)).labelView.text.toString())
        val form = FormBinding.bind(row(3))
        assertEquals("Job", form.labelView.text.toString())
        // Each option becomes one TextView child of the group, in the order of the item's list.
        assertEquals(listOf("Designer", "Pilot"), (0 until form.optionsGroup.childCount).map { (form.optionsGroup.getChildAt(it) as TextView).text.toString() })
        val labels = LabelListBinding.bind(row(4))
        assertEquals(1, labels.labelList.childCount)

        // The whole chat row takes the tap and reaches onVideoChatClick, recorded as chat.
        row(1).performClick()
        // The form's image passes the form's edit target, ToEditCity, to handleClickOnLabel.
        form.imageView.performClick()
        // A label passes its own target, here Unknown, through the same handleClickOnLabel.
        labels.labelList.getChildAt(0).performClick()
        VideoBlockErrorBinding.bind(row(6)).refreshButton.performClick()
        assertEquals(listOf("chat", "label ToEditCity", "label Unknown", "reload videos"), calls)
    }
}
