/*
 * Tells RecyclerView's diffing how PromoCodeItem entries relate. Item entries match by customerId,
 * and every other kind matches by runtime class. Contents are compared with equals. For a matched
 * pair whose contents differ, the changed Item fields become a list of payload flags, so binding
 * can refresh only those parts.
 */
package fenbefen.ui

import androidx.recyclerview.widget.DiffUtil
import promo.code.PromoCodeItem
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.presentation.ui.adapter.FenbefenItemChangePayload

internal class FenbefenItemDiffCallback : DiffUtil.ItemCallback<PromoCodeItem>() {

    override fun areContentsTheSame(
        oldItem: PromoCodeItem,
        newItem: PromoCodeItem
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: PromoCodeItem,
        newItem: PromoCodeItem
    ): Boolean {
        return if (oldItem is PromoCodeItem.Item && newItem is PromoCodeItem.Item) {
            oldItem.customerId == newItem.customerId
        } else {
            // An Item paired with any other kind has a different class, so it never counts as the
            // same item.
            oldItem::class.java == newItem::class.java
        }
    }

    override fun getChangePayload(
        oldItem: PromoCodeItem,
        newItem: PromoCodeItem
    ): Any {
        // Gives an empty list when either entry is not an Item or no tracked field differs. A
        // change to avatarUrl and a change to cyraNexUrl both map to AVATAR.
        return buildList<FenbefenItemChangePayload> {
            if (oldItem is PromoCodeItem.Item && newItem is PromoCodeItem.Item) {
                if (oldItem.statusColor != newItem.statusColor) add(FenbefenItemChangePayload.ONLINE)
                if (oldItem.avatarUrl != newItem.avatarUrl || oldItem.cyraNexUrl != newItem.cyraNexUrl) add(FenbefenItemChangePayload.AVATAR)
                if (oldItem.userName != newItem.userName) add(FenbefenItemChangePayload.NICKNAME)
                if (oldItem.userAge != newItem.userAge) add(FenbefenItemChangePayload.AGE)
                if (oldItem.markerIconUrl != newItem.markerIconUrl) add(FenbefenItemChangePayload.MARKER)
            }
        }
    }
}
