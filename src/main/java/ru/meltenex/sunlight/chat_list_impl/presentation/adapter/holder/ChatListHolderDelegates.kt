/*
 * Builds the adapter delegates for a chat list whose entries are all BannerItem subtypes, one
 * factory per subtype, each inflating its own view binding. The setup lambda of
 * adapterDelegateViewBinding runs once per created view holder, and its bind block runs on every
 * bind. Some delegates hand binding to helper holder classes built from the binding. Click
 * handlers passed to a factory are captured by the delegate and called from listeners on the
 * views. The slider delegate alone reads payloads to do partial updates.
 */
package ru.meltenex.sunlight.chat_list_impl.presentation.adapter.holder

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import chatlist.BannerViewHolder
import chatlist.ChatListBannerSkeletonBinding
import chatlist.ChatListItemBinding
import chatlist.ChatListMatchesTitleBinding
import chatlist.ChatListSkeletonBinding
import chatlist.ChatListTitleBinding
import chatlist.BradaTroBinding
import chatlist.EmptyBradaTroBinding
import app.chatlist.adapter.ChatListClickHandler
import listener.ViewEventListener
import app.banner.BannerItem
import ru.meltenex.sunlight.chat_list_impl.presentation.adapter.ChatListPayload
import ru.meltenex.sunlight.extensions.asListOrEmpty
import app.chatlist.AvatarsViewHolder
import app.chatlist.ChatListItemBinder
import app.chatlist.IconViewHolder
import app.chatlist.SlidesViewHolder

/**
 * Holds no state; each factory call returns a new delegate, so every adapter that uses one
 * registers its own instance.
 */
object ChatListHolderDelegates {

    /**
     * The empty setup block means no bind step, so the skeleton layout stays exactly as inflated.
     */
    fun bannerSkeletonDelegate(): AdapterDelegate<List<BannerItem>> {
        return adapterDelegateViewBinding<BannerItem.ItemBannerSkeleton, BannerItem, ChatListBannerSkeletonBinding>(
            { layoutInflater, root -> ChatListBannerSkeletonBinding.inflate(layoutInflater, root, false) }
        ) { }
    }

    fun bradaTroDelegate(clickHandler: ViewEventListener): AdapterDelegate<List<BannerItem>> {
        return adapterDelegateViewBinding<BannerItem.AvatarBanner, BannerItem, BradaTroBinding>(
            { layoutInflater, root -> BradaTroBinding.inflate(layoutInflater, root, false) }
        ) {
            val viewBindingHolder = this

            // Created once per view holder and reused for every item bound to it; onViewRecycled
            // pairs each bind with an unbind before the holder is reused.
            val bradaTroHolder = AvatarsViewHolder(viewBindingHolder.binding)
            viewBindingHolder.bind {
                bradaTroHolder.bind(viewBindingHolder.item, clickHandler)
            }
            viewBindingHolder.onViewRecycled {
                bradaTroHolder.unbind()
            }
        }
    }

    fun emptyBradaTroDelegate(clickHandler: ViewEventListener): AdapterDelegate<List<BannerItem>> {
        return adapterDelegateViewBinding<BannerItem.EmptyBanner, BannerItem, EmptyBradaTroBinding>(
            { layoutInflater, root -> EmptyBradaTroBinding.inflate(layoutInflater, root, false) }
        ) {
            // Built once at holder creation; only bind is forwarded, with the click listener
            // passed each time.
            val emptyBradaTroHolder = IconViewHolder(binding)
            bind {
                emptyBradaTroHolder.bind(item, clickHandler)
            }
        }
    }

    fun itemChatListSkeletonDelegate(): AdapterDelegate<List<BannerItem>> {
        return adapterDelegateViewBinding<BannerItem.ItemChatListSkeleton, BannerItem, ChatListSkeletonBinding>(
            { layoutInflater, root -> ChatListSkeletonBinding.inflate(layoutInflater, root, false) }
        ) { }
    }

    fun notificationDelegate(
        clickHandler: ChatListClickHandler,
    ): AdapterDelegate<List<BannerItem>> {
        return adapterDelegateViewBinding<BannerItem.ChatRoomItem, BannerItem, ChatListItemBinding>(
            { layoutInflater, root -> ChatListItemBinding.inflate(layoutInflater, root, false) }
        ) {
            val holder = this

            val chatListItemBinder = ChatListItemBinder(holder.binding)
            // Listeners are set once at creation, not in bind, and read holder.item only when
            // clicked, so they act on whichever chat room is bound at that moment.
            holder.binding.root.setOnClickListener {
                clickHandler.openVideoChat(
                    roomId = holder.item.roomId,
                    nickname = holder.item.title,
                    avatarUrl = holder.item.avatarUrl,
                    state = holder.item.roomState,
                    isBlocked = holder.item.isOtherUserBlocked
                )
            }
            holder.binding.imageViewAvatar.setOnClickListener {
                clickHandler.onUserClick(userId = holder.item.otherUserId)
            }
            // Returning true consumes the long press, so the root click listener that opens the
            // video chat does not also fire.
            holder.binding.root.setOnLongClickListener {
                clickHandler.onUserBlockChanged(
                    userId = holder.item.otherUserId,
                    username = holder.item.title,
                    isBlocked = holder.item.isOtherUserBlocked
                )
                return@setOnLongClickListener true
            }
            holder.bind {
                chatListItemBinder.bind(holder.item)
            }
        }
    }

    fun sliderBradaTroDelegate(clickHandler: ViewEventListener): AdapterDelegate<List<BannerItem>> {
        return adapterDelegateViewBinding<BannerItem.SliderBanner, BannerItem, BannerViewHolder>(
            { layoutInflater, root -> BannerViewHolder.inflate(layoutInflater, root, false) }
        ) {
            val slidesViewHolder = SlidesViewHolder(binding, clickHandler)

            bind { payloads ->
                val payloads: List<Any?> = payloads.asListOrEmpty()

                // An empty payload list means a full bind of the slider banner.
                if (payloads.isEmpty()) {
                    slidesViewHolder.bind(item)
                    return@bind
                }

                // Partial update: either the slides themselves or only the slider counter
                when {
                    // when takes the first match, so with payloads [BANNER_SLIDER_COUNTER,
                    // BANNER_SLIDES] the slides are resubmitted without scrolling back. A payload
                    // holding neither value leaves the view unchanged.
                    payloads.contains(ChatListPayload.BANNER_SLIDES) -> slidesViewHolder.submitSlides(item.slideItems)
                    payloads.contains(ChatListPayload.BANNER_SLIDER_COUNTER) -> slidesViewHolder.submitSlides(item.slideItems, scrollToBeginning = true)
                }
            }
        }
    }

    fun titleDelegate(): AdapterDelegate<List<BannerItem>> {
        return adapterDelegateViewBinding<BannerItem.TitleBanner, BannerItem, ChatListTitleBinding>(
            { layoutInflater, root -> ChatListTitleBinding.inflate(layoutInflater, root, false) }
        ) {
            bind {
                // Set on every bind because the holder may have shown another title before.
                binding.textViewTitle.text = item.title
            }
        }
    }

    fun titleMatchesDelegate(bannerClickHandler: ViewEventListener): AdapterDelegate<List<BannerItem>> {
        return adapterDelegateViewBinding<BannerItem.TitleMatches, BannerItem, ChatListMatchesTitleBinding>(
            { layoutInflater, root -> ChatListMatchesTitleBinding.inflate(layoutInflater, root, false) }
        ) {
            bind {
                // Replaced on each bind; it calls onDismiss whatever item is bound and passes no
                // item data.
                binding.textViewAllMatches.setOnClickListener {
                    bannerClickHandler.onDismiss()
                }

                binding.textViewTitle.text = item.title
            }
        }
    }
}
