package ru.meltenex.sunlight.play_share_user_activity.presentation.ui.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ui.useractivities.binding.GroupHeaderBinding
import ui.useractivities.binding.ItemErrorBinding
import ui.useractivities.binding.LoaderBinding
import ui.useractivities.binding.NotificationItemBinding
import app.useractivity.UserActivityClickHandler
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.notifications.NotificationListItem
import ru.meltenex.sunlight.extensions.asListOrEmpty
import play.activity.view.ActivityItemViewHolder

object UserActivitiesHolderDelegates {
    /**
     * Each delegate matches one NotificationListItem subtype; the adapter needs all four
     * registered or unmatched items have no view type.
     */
    fun notificationDelegate(clickHandler: UserActivityClickHandler): AdapterDelegate<List<NotificationListItem>> =
        adapterDelegateViewBinding<NotificationListItem.DefaultNotification, NotificationListItem, NotificationItemBinding>(
            { layoutInflater, root ->
                inflateNotification(layoutInflater, root)
            }
        ) {
            bindNotification(clickHandler, this)
        }

    /**
     * The error row is shown for Divider items; any Divider in the list renders as this error
     * view.
     */
    fun errorDelegate(clickHandler: UserActivityClickHandler): AdapterDelegate<List<NotificationListItem>> =
        adapterDelegateViewBinding<NotificationListItem.Divider, NotificationListItem, ItemErrorBinding>(
            { layoutInflater, root ->
                inflateError(layoutInflater, root)
            }
        ) {
            bindError(clickHandler, this)
        }

    fun headerDelegate(): AdapterDelegate<List<NotificationListItem>> =
        adapterDelegateViewBinding<NotificationListItem.Header, NotificationListItem, GroupHeaderBinding>(
            { layoutInflater, root ->
                inflateHeader(layoutInflater, root)
            }
        ) {
            bindHeader(this)
        }

    /**
     * Spacer items render as the loader view, which has no data and no listeners.
     */
    fun loaderDelegate(): AdapterDelegate<List<NotificationListItem>> =
        adapterDelegateViewBinding<NotificationListItem.Spacer, NotificationListItem, LoaderBinding>(
            { layoutInflater, root ->
                inflateLoader(layoutInflater, root)
            }
        ) {
            bindLoader(this)
        }

    /**
     * Inflating with attachToRoot false lets RecyclerView attach the view itself; attaching here
     * would add it twice.
     */
    private fun inflateNotification(layoutInflater: LayoutInflater, root: ViewGroup): NotificationItemBinding =
        NotificationItemBinding.inflate(layoutInflater, root, false)

    private fun bindNotification(
        clickHandler: UserActivityClickHandler,
        holder: AdapterDelegateViewBindingViewHolder<NotificationListItem.DefaultNotification, NotificationItemBinding>
    ) {
        // One ActivityItemViewHolder is created per holder at creation time and reused for every
        // item bound to it, so it must not keep per-item state beyond what bind overwrites.
        val viewHolder = ActivityItemViewHolder(holder.binding)

        // Listeners read holder.item when clicked, not when set, so after recycling they act on
        // the item currently bound.
        holder.binding.root.setOnClickListener { onNotificationClicked(clickHandler, holder, it) }
        holder.binding.subjectImage.setOnClickListener {
            onNotificationActionClicked(holder, clickHandler, it)
        }

        holder.bind {
            bindNotificationPayload(viewHolder, holder, it)
        }
    }

    private fun onNotificationClicked(
        clickHandler: UserActivityClickHandler,
        holder: AdapterDelegateViewBindingViewHolder<NotificationListItem.DefaultNotification, NotificationItemBinding>,
        view: View
    ) {
        clickHandler.onActivityClick(holder.item.content)
    }

    private fun onNotificationActionClicked(
        holder: AdapterDelegateViewBindingViewHolder<NotificationListItem.DefaultNotification, NotificationItemBinding>,
        clickHandler: UserActivityClickHandler,
        view: View
    ) {
        // The avatar tap forwards only when the item has a subject; with a null subject the click
        // is consumed and nothing is called.
        holder.item.content.subject?.let {
            clickHandler.onSubjectClick(it)
        }
    }

    private fun bindNotificationPayload(
        viewHolder: ActivityItemViewHolder,
        holder: AdapterDelegateViewBindingViewHolder<NotificationListItem.DefaultNotification, NotificationItemBinding>,
        payload: List<Any?>
    ) {
        // Payloads from partial updates are passed through; when the payload list is empty the
        // view holder gets an empty list and is expected to do a full bind.
        viewHolder.bind(
            holder.item.content,
            payload.asListOrEmpty()
        )
    }

    private fun inflateError(layoutInflater: LayoutInflater, root: ViewGroup): ItemErrorBinding =
        ItemErrorBinding.inflate(layoutInflater, root, false)

    private fun bindError(
        clickHandler: UserActivityClickHandler,
        holder: AdapterDelegateViewBindingViewHolder<NotificationListItem.Divider, ItemErrorBinding>
    ) {
        // Both the image and the title trigger the same empty-state action, so either tap on the
        // error row acts as a retry.
        holder.binding.image.setOnClickListener { onErrorRetryClicked(clickHandler, it) }
        holder.binding.title.setOnClickListener { onErrorDismissClicked(clickHandler, it) }
    }

    private fun onErrorRetryClicked(clickHandler: UserActivityClickHandler, view: View) {
        clickHandler.onEmptyStateAction()
    }

    private fun onErrorDismissClicked(clickHandler: UserActivityClickHandler, view: View) {
        clickHandler.onEmptyStateAction()
    }

    private fun inflateHeader(layoutInflater: LayoutInflater, root: ViewGroup): GroupHeaderBinding =
        GroupHeaderBinding.inflate(layoutInflater, root, false)

    private fun bindHeader(holder: AdapterDelegateViewBindingViewHolder<NotificationListItem.Header, GroupHeaderBinding>) {
        holder.bind { bindHeaderText(holder, it) }
    }

    private fun bindHeaderText(
        holder: AdapterDelegateViewBindingViewHolder<NotificationListItem.Header, GroupHeaderBinding>,
        list: List<Any>
    ) {
        // The header binds only the title; payloads are ignored, so every update rebinds the full
        // text.
        holder.binding.root.text = holder.item.title
    }

    private fun inflateLoader(layoutInflater: LayoutInflater, root: ViewGroup): LoaderBinding =
        LoaderBinding.inflate(layoutInflater, root, false)

    private fun bindLoader(holder: AdapterDelegateViewBindingViewHolder<NotificationListItem.Spacer, LoaderBinding>) {
        // The loader item has nothing to bind.
    }
}
