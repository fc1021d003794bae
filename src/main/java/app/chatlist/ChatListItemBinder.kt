/*
 * Fills one chat-list row from a ChatRoomItem: avatar, title, verification icon, date, chips text,
 * last message and a status area. The status type decides the trailing content. A default status
 * shows the date and a read mark or chips. A highlighted status shows only the unread badge count
 * and hides the date, the mark and the chips. Each visibility is set explicitly in both branches,
 * so a reused row does not keep its previous state.
 */
package app.chatlist

import android.view.View
import android.widget.ImageView
import app.banner.BannerItem
import chatlist.ChatListItemBinding
import app.resources.R
import app.videochat.room.VideoChatUnreadStatus
import ru.meltenex.sunlight.extensions.loadImage
import ru.meltenex.sunlight.extensions.load
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.setTextOrHide
import ru.meltenex.sunlight.extensions.setVisible
import ru.meltenex.sunlight.video_chat_engine_api.domain.model.room.VideoChatRoomMark

class ChatListItemBinder(
    private val binding: ChatListItemBinding
) {

    private fun ImageView.bindImage(imageUrl: String, timestamp: Long) {
        load(imageUrl) {
            // The signature combines the URL and lastUpdatedTimestamp, so a new timestamp makes
            // the loader treat the image as new even when the URL is unchanged.
            setSignature("$imageUrl$timestamp")
            setCenterCrop()
            applyDefaultOptions()
            // If loading fails, the fallback sets a placeholder drawable.
            setFallback(placeholderSourceProvider = { setPlaceholder() })
        }
    }

    private fun ImageView.setPlaceholder() {
        setImageResource(R.drawable.logo_sunlight_gray_placeholder)
    }

    /**
     * HIDE removes the mark; SENT and READ each set their own icon and make the view visible
     * again, since an earlier bind may have hidden it.
     */
    private fun ChatListItemBinding.bindReadStatus(mark: VideoChatRoomMark) {
        when (mark) {
            VideoChatRoomMark.HIDE -> imageViewReadStatus.setGone()
            VideoChatRoomMark.SENT -> {
                imageViewReadStatus.setImageResource(R.drawable.chat_list__ic_status_sent)
                imageViewReadStatus.setVisible()
            }
            VideoChatRoomMark.READ -> {
                imageViewReadStatus.setImageResource(R.drawable.chat_list__ic_status_read)
                imageViewReadStatus.setVisible()
            }
        }
    }

    fun bind(data: BannerItem.ChatRoomItem) {
        binding.imageViewAvatar.bindImage(data.avatarUrl, data.lastUpdatedTimestamp)

        binding.textViewTitle.setTextOrHide(data.title)
        binding.imageViewVerification.loadImage(data.verificationIconUrl)

        binding.textViewDate.text = data.date
        binding.textViewChips.text = data.chipsText

        // Both branches set visibility, because the view may come from a row that was in the other
        // state.
        if (data.lastMessage.isEmpty()) {
            binding.textViewMessage.visibility = View.GONE
        } else {
            binding.textViewMessage.visibility = View.VISIBLE
            binding.textViewMessage.text = data.lastMessage
        }

        when (data.status) {
            is VideoChatUnreadStatus.DefaultStatus -> {
                binding.textViewCounter.setGone()
                binding.bindReadStatus(data.status.mark)
                binding.textViewDate.setVisible()
                // Chips show only when the mark is hidden, so the mark and the chips are never
                // visible together; for example, READ shows the read icon and hides the chips.
                binding.textViewChips.visibility = if (data.status.mark == VideoChatRoomMark.HIDE) View.VISIBLE else View.GONE
            }
            is VideoChatUnreadStatus.HighlightedStatus -> {
                binding.textViewCounter.setVisible()
                // Shows the raw count, so 7 unread becomes "7".
                binding.textViewCounter.text = data.status.badgeCount.toString()
                binding.imageViewReadStatus.setGone()
                binding.textViewDate.setGone()
                binding.textViewChips.setGone()
            }
        }
    }
}
