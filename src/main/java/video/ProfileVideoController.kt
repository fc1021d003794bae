package video

import android.os.Parcelable
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.screen.ViewItem
import app.profile.binding.MyVideosBinding
import app.uservideos.ui.UserVideosDiffCallback
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import listeners.VideoActionListener
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.profile_video.addDelegate
import ru.meltenex.sunlight.user_profile_impl.presentation.adapter.profile_video.videoDelegate

/**
 * The profile's video block: its title, the "all videos" link and the row of previews. The row's
 * scroll state is kept by the listener under the block's [position] while the row is recycled.
 */
class ProfileVideoController(
    private val binding: MyVideosBinding,
    private val position: () -> Int,
    private val listener: VideoActionListener,
) {

    private val layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)

    private val adapter = AsyncListDifferDelegationAdapter(
        UserVideosDiffCallback(),
        addDelegate(listener),
        videoDelegate(listener),
    )

    init {
        binding.videosList.layoutManager = layoutManager
        binding.videosList.adapter = adapter
    }

    fun bind(item: ViewItem.Video) {
        binding.labelView.text = item.title
        binding.showAllView.text = item.allVideosLabel
        binding.showAllView.isVisible = !item.allVideosLabel.isNullOrEmpty()
        adapter.setItems(item.items) {
            restoreScroll(item.items)
        }
    }

    /**
     * A video that a result names (a new or pinned one) is scrolled to; else the saved state is
     * put back.
     */
    private fun restoreScroll(items: List<ItemPlaceholder>) {
        val videoId = listener.getVideosScrollKey()
        val index = items.indexOfFirst { it is ItemPlaceholder.VideoItem && it.userVideo.id == videoId }
        if (videoId != null && index >= 0) {
            binding.videosList.scrollToPosition(index)
        } else {
            listener.getScrollState(position())?.let(layoutManager::onRestoreInstanceState)
        }
    }

    fun release() {
        val state: Parcelable? = layoutManager.onSaveInstanceState()
        listener.saveScrollState(position(), state)
    }
}
