/*
 * Builds three list-item delegates for a comment list: comment rows, a loader placeholder and
 * control rows that collapse a thread or load more. Each delegate inflates its view binding and
 * then runs a setup block once per created view holder. That block attaches listeners and
 * registers a bind callback that the adapter calls for every item shown in the holder. The
 * listeners read holder.item only when an event fires, so after rebinding they act on the item
 * currently shown. For comment rows, the callback does a full bind when there is no payload, and
 * otherwise rebinds only the parts named by CommentItemChangePayload values.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.adapter

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.comments.CommentLinks
import app.ui.binding6.VideoCommentBinding
import app.ui.binding6.VideoCommentControlBinding
import app.ui.binding6.VideoCommentLoaderBinding
import listener.CommentListener
import listener.ControlListener
import res.ColorIds
import app.res.DrawableIds
import app.res.VideoReviewStrings
import ru.meltenex.sunlight.extensions.asListOrEmpty
import ru.meltenex.sunlight.extensions.dpToPixels
import ru.meltenex.sunlight.extensions.getColor
import ru.meltenex.sunlight.extensions.getDrawable
import ru.meltenex.sunlight.extensions.loadImage
import ru.meltenex.sunlight.extensions.rootContext
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.setHeight
import ru.meltenex.sunlight.extensions.setTextOrGone
import ru.meltenex.sunlight.extensions.setTextOrHide
import ru.meltenex.sunlight.extensions.setVisible
import ru.meltenex.sunlight.extensions.setWidth
import ru.meltenex.sunlight.extensions.viewHolderContext
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.model.comments.CommentUiItem

/**
 * The setup lambda runs once per view holder, not once per bind, so the listeners attached in
 * setupCommentListeners are never stacked on a recycled holder.
 */
fun commentsDelegate(listener: CommentListener) =
    adapterDelegateViewBinding<CommentUiItem.CommentUiModel, CommentUiItem, VideoCommentBinding>(
        { layoutInflater, root -> inflateCommentBinding(layoutInflater, root) }
    ) {
        setupCommentListeners(listener, this)
    }

private fun inflateCommentBinding(
    layoutInflater: LayoutInflater,
    root: ViewGroup
): VideoCommentBinding = VideoCommentBinding.inflate(layoutInflater, root, false)

/**
 * The listeners and colorAnimator are created once here and captured by the bind callback, so
 * every later bind of this holder shares them.
 */
private fun setupCommentListeners(
    listener: CommentListener,
    holder: AdapterDelegateViewBindingViewHolder<CommentUiItem.CommentUiModel, VideoCommentBinding>
) {
    val binding = holder.binding

    binding.commentReply.setOnClickListener {
        onAuthorClick(listener, holder, it)
    }

    binding.likesImageLayout.setOnClickListener {
        onLikeClick(holder, listener, it)
    }

    binding.swipeLayout.setOnSwipeListener {
        onSwipeChanged(holder, listener, it)
    }

    binding.deleteButton.setOnClickListener {
        onCommentActionClick(holder, listener, it)
    }

    binding.userAvatar.setOnClickListener {
        onReplyClick(listener, holder, it)
    }

    binding.userName.setOnClickListener {
        onCommentClick(listener, holder, it)
    }

    binding.rootComments.setOnLongClickListener {
        onCommentLongClick(listener, holder, it)
    }

    // Holds one animator per view holder across bind calls, so a new background animation can
    // cancel one still running for the previous state.
    var colorAnimator: ValueAnimator? = null

    // An empty payload list means a full bind. A non-empty list is a partial update, and several
    // checks can match at once; for example [LIKE, EDIT] rebinds only the like state and the
    // edited label.
    holder.bind { payload ->
        val changes = payload.asListOrEmpty<Any>()

        // Starts from the layout's current color rather than a fixed one, so toggling isDeleting
        // during an animation continues from the color already reached.
        fun animateCommentBackground() {
            colorAnimator?.cancel()

            // The start color is read through a cast to ColorDrawable; applyAnimatedColor sets
            // colors with setBackgroundColor, so after the first run the background stays a
            // ColorDrawable.
            colorAnimator = createColorAnimator(
                view = binding.commentLayout,
                fromColor = (binding.commentLayout.background as ColorDrawable).color,
                toColor = ContextCompat.getColor(
                    holder.viewHolderContext,
                    if (holder.item.isDeleting) ColorIds.black else ColorIds.black18
                )
            )

            // Swiping is locked when the comment is not deletable or is being deleted. Setting the
            // lock here means it is refreshed with every DELETING payload as well as on a full
            // bind.
            binding.swipeLayout.setSwipeLock(
                !holder.item.comment.isDeletable || holder.item.isDeleting
            )
        }

        // Indent sizes are applied first, then the background and swipe lock, open state, texts,
        // edited label, avatars and likes. bindEditedLabel writes the same comment text again
        // after bindCommentInfo.
        if (changes.isEmpty()) {
            bindIndent(holder.binding, holder.item)
            animateCommentBackground()
            bindSwipeLock(holder.binding, holder.item)
            bindCommentInfo(holder.binding, holder.item)
            bindEditedLabel(holder.binding, holder.item)
            bindAvatars(holder.binding, holder.item)
            bindLikeState(holder.binding, holder.item)
        }

        if (changes.contains(CommentItemChangePayload.LIKE)) {
            bindLikeState(holder.binding, holder.item)
        }

        if (changes.contains(CommentItemChangePayload.DELETING)) {
            animateCommentBackground()
        }

        if (changes.contains(CommentItemChangePayload.SWIPE)) {
            bindSwipeLock(holder.binding, holder.item)
        }

        if (changes.contains(CommentItemChangePayload.EDIT)) {
            bindEditedLabel(holder.binding, holder.item)
        }

    }
}

/**
 * Fills the comment's text fields. commentReplyTo copies the visibility of userReplyTo, so
 * setTextOrGone must run before that copy for the two views to show or hide together.
 */
private fun bindCommentInfo(
    binding: VideoCommentBinding,
    item: CommentUiItem.CommentUiModel
) {
    binding.rootComments.text = formatLinks(item.comment.text, item.comment.links)

    binding.userName.text = item.comment.nickname

    binding.commentDate.text = item.comment.createdAt

    binding.userReplyTo.setTextOrGone(item.comment.repliedTo)

    binding.commentReplyTo.visibility = binding.userReplyTo.visibility

    binding.commentReply.setTextOrGone(item.comment.replyLabel)

    binding.userNameNote.setTextOrGone(item.comment.note?.label)

    // The note color is set only when a note exists; without one, the view keeps whatever text
    // color it already had.
    item.comment.note?.let { note ->
        binding.userNameNote.setTextColor(note.color)
    }
}

// Replaces every "{{key}}" placeholder of a link with the bare key.
private fun formatLinks(text: String, links: Map<String, CommentLinks>): CharSequence {
    var formattedText = text

    // Keys are replaced in map iteration order and the link values are not used. For example, "see
    // {{a}}" with key "a" becomes "see a". An empty map returns the text unchanged, and the result
    // is a plain string.
    for (key in links.keys) {

        formattedText = formattedText.replace("{{$key}}", key)
    }

    return formattedText
}

/**
 * Wired to commentReply and sends only the comment id to onReplyClick.
 */
private fun onAuthorClick(
    listener: CommentListener,
    holder: AdapterDelegateViewBindingViewHolder<CommentUiItem.CommentUiModel, VideoCommentBinding>,
    view: View
) {
    listener.onReplyClick(holder.item.comment.id)
}

/**
 * Chooses the call from the bound isLiked value and changes no views; the icon and counter change
 * only when a LIKE payload or a full bind arrives.
 */
private fun onLikeClick(
    holder: AdapterDelegateViewBindingViewHolder<CommentUiItem.CommentUiModel, VideoCommentBinding>,
    listener: CommentListener,
    view: View
) {
    if (holder.item.comment.isLiked) {
        listener.onClickUnlike(holder.item.comment.id)
    } else {
        listener.onClickLike(holder.item.comment.id)
    }
}

/**
 * Reports a change only when the swipe state differs from the item's isOpen. If the layout reports
 * the open or close done by bindSwipeLock, the states already match and nothing is sent.
 */
private fun onSwipeChanged(
    holder: AdapterDelegateViewBindingViewHolder<CommentUiItem.CommentUiModel, VideoCommentBinding>,
    listener: CommentListener,
    swipeOpened: Boolean
) {
    if (holder.item.isOpen != swipeOpened) {
        listener.onCommentOpenChanged(holder.item.comment.id, swipeOpened)
    }
}

/**
 * Requests deletion only for an open, deletable row that is not already deleting; for example, a
 * second tap while isDeleting is true does nothing.
 */
private fun onCommentActionClick(
    holder: AdapterDelegateViewBindingViewHolder<CommentUiItem.CommentUiModel, VideoCommentBinding>,
    listener: CommentListener,
    view: View
) {
    val item = holder.item
    if (item.isOpen && item.comment.isDeletable && !item.isDeleting) {
        listener.onDelete(item.comment.id)
    }
}

/**
 * Attached to the avatar and passes the whole item, not just an id, to onAvatarClick.
 */
private fun onReplyClick(
    listener: CommentListener,
    holder: AdapterDelegateViewBindingViewHolder<CommentUiItem.CommentUiModel, VideoCommentBinding>,
    view: View
) {
    listener.onAvatarClick(holder.item)
}

/**
 * Attached to the user name and makes the same onAvatarClick call, so the name and the avatar
 * behave alike.
 */
private fun onCommentClick(
    listener: CommentListener,
    holder: AdapterDelegateViewBindingViewHolder<CommentUiItem.CommentUiModel, VideoCommentBinding>,
    view: View
) {
    listener.onAvatarClick(holder.item)
}

/**
 * Returning true consumes the long press, so no ordinary click follows it.
 */
private fun onCommentLongClick(
    listener: CommentListener,
    holder: AdapterDelegateViewBindingViewHolder<CommentUiItem.CommentUiModel, VideoCommentBinding>,
    view: View
): Boolean {
    listener.onCommentEditClick(holder.item.comment)
    return true
}

/**
 * Placeholder rows only show the inflated layout and have no item data to bind.
 */
fun commentsLoaderDelegate() =
    adapterDelegateViewBinding<CommentUiItem.Placeholder, CommentUiItem, VideoCommentLoaderBinding>(
        { layoutInflater, root -> inflateLoaderBinding(layoutInflater, root) }
    ) {
        ignoreLoaderBinding(this)
    }

private fun inflateLoaderBinding(
    layoutInflater: LayoutInflater,
    root: ViewGroup
): VideoCommentLoaderBinding = VideoCommentLoaderBinding.inflate(layoutInflater, root, false)

/**
 * Does nothing and returns Unit.
 */
private fun ignoreLoaderBinding(
    holder: AdapterDelegateViewBindingViewHolder<CommentUiItem.Placeholder, VideoCommentLoaderBinding>
) = Unit

/**
 * Control rows share one ControlListener; setupControlListeners wires their clicks and their bind
 * callback.
 */
fun controlDelegate(listener: ControlListener) =
    adapterDelegateViewBinding<CommentUiItem.ControlUiModel, CommentUiItem, VideoCommentControlBinding>(
        { inflater, root -> inflateControlBinding(inflater, root) }
    ) {
        setupControlListeners(listener, this)
    }

private fun inflateControlBinding(
    layoutInflater: LayoutInflater,
    root: ViewGroup
): VideoCommentControlBinding = VideoCommentControlBinding.inflate(layoutInflater, root, false)

private fun setupControlListeners(
    listener: ControlListener,
    holder: AdapterDelegateViewBindingViewHolder<CommentUiItem.ControlUiModel, VideoCommentControlBinding>
) {
    val binding = holder.binding

    binding.collapseComment.setOnClickListener {
        onCollapseClick(holder, listener, it)
    }

    binding.commentAction.setOnClickListener {
        onControlActionClick(holder, listener, it)
    }

    // The payload is passed on but not read, so every bind of a control row is a full bind.
    holder.bind { payload ->
        bindControlState(holder, payload)
    }
}

/**
 * Taps are ignored unless the bound item can be collapsed.
 */
private fun onCollapseClick(
    holder: AdapterDelegateViewBindingViewHolder<CommentUiItem.ControlUiModel, VideoCommentControlBinding>,
    listener: ControlListener,
    view: View
) {
    val item = holder.item
    if (item.canBeCollapsed) {
        listener.onClickCollapse(item.commentId)
    }
}

/**
 * Sends nothing when action is null. Otherwise the action itself is passed as the page, together
 * with the comment id and merge direction.
 */
private fun onControlActionClick(
    holder: AdapterDelegateViewBindingViewHolder<CommentUiItem.ControlUiModel, VideoCommentControlBinding>,
    listener: ControlListener,
    view: View
) {
    val item = holder.item
    item.action?.let {
        listener.onLoadMore(
            commentId = item.commentId,
            mergeDirection = item.mergeDirection,
            page = it
        )
    }
}

/**
 * Both views are hidden first and then shown from the current item, so a recycled holder never
 * keeps a view made visible for an earlier item.
 */
private fun bindControlState(
    holder: AdapterDelegateViewBindingViewHolder<CommentUiItem.ControlUiModel, VideoCommentControlBinding>,
    payload: List<Any>
) {
    val binding = holder.binding

    binding.collapseComment.setGone()
    binding.commentActionLayout.setGone()

    if (holder.item.canBeCollapsed) {
        binding.collapseComment.setVisible()
    }

    holder.item.action?.let {
        binding.commentActionLayout.setVisible()
        binding.commentAction.text = it.label
    }
}

/**
 * ofArgb blends each color channel separately. The animator starts at once with its default
 * duration and is returned so the caller can cancel it.
 */
private fun createColorAnimator(view: View, fromColor: Int, toColor: Int): ValueAnimator {
    return ValueAnimator.ofArgb(fromColor, toColor).apply {
        addUpdateListener { animation ->
            applyAnimatedColor(view, animation)
        }

        start()
    }
}

/**
 * The cast to Int holds because the animator was built with ofArgb.
 */
private fun applyAnimatedColor(view: View, animation: ValueAnimator) {
    val color = animation.animatedValue as Int
    view.setBackgroundColor(color)
}

/**
 * When isEdited is true, a non-blank editLabel is shown; otherwise the edited string resource is
 * used. When isEdited is false, the result is left to setTextOrHide with editLabel, which may be
 * null.
 */
private fun bindEditedLabel(
    binding: VideoCommentBinding,
    item: CommentUiItem.CommentUiModel
){
    binding.rootComments.text = formatLinks(item.comment.text, item.comment.links)
    if (item.isEdited) {
        binding.commentEdited.setVisible()
        if (!item.comment.editLabel.isNullOrBlank()) {
            binding.commentEdited.text = item.comment.editLabel
        } else {
            binding.commentEdited.setText(VideoReviewStrings.video_reviews__comments_edited)
        }
    } else {
        binding.commentEdited.setTextOrHide(item.comment.editLabel)
    }
}

/**
 * The marker is hidden first and shown again only when a marker URL exists. A null avatar falls
 * back to the gray logo, so a recycled holder never keeps the previous user's image.
 */
private fun bindAvatars(
    binding: VideoCommentBinding,
    item: CommentUiItem.CommentUiModel
) {
    binding.userMarker.setGone()
    val avatarUrl = item.comment.avatar
    if (avatarUrl != null) {
        binding.userAvatar.loadImage(avatarUrl)
    } else {
        binding.userAvatar.setImageResource(DrawableIds.logo_sunlight_gray)
    }

    item.comment.marker?.let { url ->
        binding.userMarker.setVisible()
        binding.userMarker.loadImage(url)
    }
}

/**
 * The like state picks both the icon drawable and the counter color, and both are set on every
 * call.
 */
private fun bindLikeState(
    binding: VideoCommentBinding,
    item: CommentUiItem.CommentUiModel
) {

    binding.likes.background = if (item.comment.isLiked) {
        binding.rootContext.getDrawable(DrawableIds.video_reviews__ic_like_gradient)
    } else {
        binding.rootContext.getDrawable(DrawableIds.video_reviews__ic_like_gray)
    }

    binding.likesCount.text = item.comment.likesLabel

    if (item.comment.isLiked) {
        binding.likesCount.setTextColor(binding.rootContext.getColor(ColorIds.videp_reviews__liked_counter))
    } else {
        binding.likesCount.setTextColor(Color.WHITE)
    }
}

/**
 * Both branches set width, height, padding and indent, so a recycled holder that switches between
 * child and parent has every size reset.
 */
private fun bindIndent(
    binding: VideoCommentBinding,
    item: CommentUiItem.CommentUiModel
) {
    when(item.commentType) {
        CommentUiItem.CommentType.CHILD -> {
            // With 4dp of padding on each side, a child avatar's image area is 24 − 8 = 16dp
            // inside its 24dp frame.
            val avatarSize = binding.rootContext.dpToPixels(24f) // итоговый размер
            val avatarPadding = binding.rootContext.dpToPixels(4f)
            binding.userAvatar.setWidth(avatarSize)
            binding.userAvatar.setHeight(avatarSize)
            binding.userAvatar.setPadding(avatarPadding, avatarPadding, avatarPadding, avatarPadding)

            binding.commentIndent.setWidth(binding.rootContext.dpToPixels(50f))

            // requestLayout makes the new sizes take effect on a view that is already laid out.
            binding.userAvatar.requestLayout()
            binding.commentIndent.requestLayout()
        }
        CommentUiItem.CommentType.PARENT -> {
            val avatarSize = binding.rootContext.dpToPixels(32f) // итоговый размер
            binding.userAvatar.setWidth(avatarSize)
            binding.userAvatar.setHeight(avatarSize)
            binding.userAvatar.setPadding(0, 0, 0, 0)

            binding.commentIndent.setWidth(binding.rootContext.dpToPixels(10f))

            binding.userAvatar.requestLayout()
            binding.commentIndent.requestLayout()
        }
    }
}

/**
 * Opens or closes the swipe row, with animation, to match the item's isOpen; the lock on swiping
 * is set in animateCommentBackground instead.
 */
private fun bindSwipeLock(
    binding: VideoCommentBinding,
    item: CommentUiItem.CommentUiModel
) {
    if (item.isOpen) {
        binding.swipeLayout.open(animation = true)
    } else {
        binding.swipeLayout.close(animation = true)
    }
}
