/*
 * Binds the videos adapter to a RecyclerView in a Robolectric activity with five items: the upload
 * tile, a ready video in edit mode, two failed uploads and an error item. It reads what each row
 * shows, then taps rows and checks the listener's calls. Those calls list only the taps, in order,
 * so laying out the list to its end did not request the next page.
 */
package app.uservideos.ui

import android.app.Application
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.selection.UserVideoNavigationData
import app.profile.binding.UserVideoBinding
import app.profile.binding.VideoAddBinding2
import app.profile.binding.VideoErrorBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.meltenex.shared.video_recorder.worker.WorkState
import ru.meltenex.sunlight.user_profile_impl.domain.model.videos.VideoPreviewPlateStyle
import ru.meltenex.sunlight.user_profile_impl.domain.model.videos.VideoPreviewStyle
import uservideo.VideoPreviewPlate
import video.ItemPlaceholder

/** The videos list shows the upload tile and each video's state (ready, failed upload) and hands their taps on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserVideosAdapterTest {
    private val calls = mutableListOf<String>()

    private val listener = object : UserVideoItemListener {
        override fun getVideosScrollKey(): String? = null
        override fun saveScrollState(position: Int, scrollState: Parcelable?) = Unit
        override fun getScrollState(position: Int): Parcelable? = null
        override fun onRecordVideoClick() { calls += "record" }
        override fun onVideoReviewCreated(data: UserVideoNavigationData) { calls += "open ${data.id}" }
        override fun onVideoPreviewClick() { calls += "all" }
        override fun onVideoDeleteClick(videoId: String) { calls += "delete $videoId" }
        override fun onRetryUploadVideoClick(clipId: String) { calls += "retry $clipId" }
        override fun loadNextPage() { calls += "next page" }
        override fun retryLoad() { calls += "reload" }
    }

    /**
     * The failed flag sets the blurred preview style, isLocalVideo and isUploadFailed together;
     * every video gets the same duration and a plate whose last text is used as the retry label.
     */
    private fun video(id: String, failed: Boolean, editMode: Boolean) = ItemPlaceholder.VideoItem(
        userVideo = UserVideoNavigationData(id, null),
        previewUrl = null,
        previewPath = null,
        previewStyle = if (failed) VideoPreviewStyle.BLURRED else VideoPreviewStyle.DEFAULT,
        plate = VideoPreviewPlate(VideoPreviewPlateStyle.IMPORTANT, "Pinned", "Again"),
        duration = "0:15",
        isLocalVideo = failed,
        isUploadFailed = failed,
        workState = null,
        isEditMode = editMode,
    )

    @Test
    fun showsEachVideoStateAndPassesTheTaps() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .apply { get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_NoActionBar) }.setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        // Positions: 0 upload tile, 1 v1 ready in edit mode, 2 v2 failed, 3 error item, 4 v3
        // failed, whose copy keeps everything but drops the plate.
        list.adapter = UserVideosAdapter(listener).apply {
            submitList(listOf(ItemPlaceholder.Title("Upload"), video("v1", failed = false, editMode = true), video("v2", failed = true, editMode = false), ItemPlaceholder.ErrorItem,
                video("v3", failed = true, editMode = false).copy(plate = null)))
        }
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(0, 0)
        list.layout(0, 0, 1000, 5000)

        fun row(i: Int): View = list.findViewHolderForAdapterPosition(i)!!.itemView
        val ready = UserVideoBinding.bind(row(1))
        assertEquals("0:15", ready.durationText.text.toString())
        assertEquals(View.VISIBLE, ready.imageViewVideoPin.visibility)
        // Edit mode shows the delete button, and a video that did not fail hides the retry layout.
        assertEquals(View.VISIBLE, ready.deleteButton.visibility)
        assertEquals(View.GONE, ready.layoutRetryLoading.visibility)
        val failed = UserVideoBinding.bind(row(2))
        // A failed upload shows the app's error text as its label instead of the plate's first
        // text, while the retry label still comes from the plate.
        assertEquals("Uploading video error message", failed.labelText.text.toString())
        assertEquals("Again", failed.retryLabelText.text.toString())
        assertEquals(View.VISIBLE, failed.layoutRetryLoading.visibility)
        // Outside edit mode the delete button stays hidden.
        assertEquals(View.GONE, failed.deleteButton.visibility)
        // Without the plate's label the retry shows the app's own.
        assertEquals("Repeat", UserVideoBinding.bind(row(4)).retryLabelText.text.toString())

        // the own profile's upload tile, which the videos data delegate publishes as Title
        VideoAddBinding2.bind(row(0)).cardBackground.performClick()
        // A tap on the preview opens the video with its id through onVideoReviewCreated, not
        // onVideoPreviewClick.
        ready.layoutVideoPreview.performClick()
        ready.deleteButton.performClick()
        // Retry passes the failed video's id as the clip id, recorded as retry v2.
        failed.layoutRetryLoading.performClick()
        // The error item's repeat text reaches retryLoad, not loadNextPage.
        VideoErrorBinding.bind(row(3)).repeatText.performClick()
        assertEquals(listOf("record", "open v1", "delete v1", "retry v2", "reload"), calls)
    }
}
