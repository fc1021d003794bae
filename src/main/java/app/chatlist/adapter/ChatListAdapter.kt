/*
 * Holds a list of BannerItem rows, diffed off the main thread by ChatListDiffCallback, with each
 * listed delegate drawing one kind of row. One shared field carries a nested list's scroll
 * position from a holder that leaves the window to the next one that enters it.
 */
package app.chatlist.adapter

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import app.banner.BannerItem
import chatlist.BannerViewHolder
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import listener.ViewEventListener
import ru.meltenex.sunlight.chat_list_impl.presentation.adapter.holder.ChatListHolderDelegates

/**
 * Only the notification delegate gets clickHandler. The banner and match-title delegates share
 * bannerClickHandler, and the skeleton and plain title delegates get neither.
 */
class ChatListAdapter(
    clickHandler: ChatListClickHandler,
    bannerClickHandler: ViewEventListener,
) : AsyncListDifferDelegationAdapter<BannerItem>(
    ChatListDiffCallback(),
    ChatListHolderDelegates.itemChatListSkeletonDelegate(),
    ChatListHolderDelegates.bannerSkeletonDelegate(),
    ChatListHolderDelegates.bradaTroDelegate(bannerClickHandler),
    ChatListHolderDelegates.emptyBradaTroDelegate(bannerClickHandler),
    ChatListHolderDelegates.sliderBradaTroDelegate(bannerClickHandler),
    ChatListHolderDelegates.notificationDelegate(clickHandler),
    ChatListHolderDelegates.titleDelegate(),
    ChatListHolderDelegates.titleMatchesDelegate(bannerClickHandler)
) {

    private fun RecyclerView.ViewHolder.getRecyclerView(): RecyclerView? {
        // Gives a list only for a view-binding holder whose binding implements BannerViewHolder,
        // otherwise null.
        return (this as? AdapterDelegateViewBindingViewHolder<*, *>)?.binding?.let { binding ->
            (binding as? BannerViewHolder)?.recyclerView
        }
    }

    // Scroll state of the nested banner list, shared across rebinds
    private var layoutManagerState: Parcelable? = null

    /**
     * Restores the stored snapshot into the nested layout manager, so an entering banner resumes
     * at the last saved scroll position.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val lm = (holder as AdapterDelegateViewBindingViewHolder<*, *>).getRecyclerView()
            ?.layoutManager
        lm?.onRestoreInstanceState(layoutManagerState)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val lm = (holder as AdapterDelegateViewBindingViewHolder<*, *>).getRecyclerView()
            ?.layoutManager

        val state = lm?.onSaveInstanceState()
        // Only a non-null snapshot replaces the stored one, so a holder without a nested list
        // keeps the saved position intact.
        if (state != null) {
            layoutManagerState = state
        }
    }

}
