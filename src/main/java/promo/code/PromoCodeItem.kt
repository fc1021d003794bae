/*
 * Sealed list model for promo codes: Empty, Loading and Error states, a Banner row, and a customer
 * Item row with display strings and URLs.
 */
package promo.code

import promo.banner.PromoCodeBannerState
import ru.meltenex.sunlight.play_share_sympathy_for_you_impl.domain.model.FenbefenStatus

sealed class PromoCodeItem {

    object Empty : PromoCodeItem()

    object Loading : PromoCodeItem()

    data class Banner(
        val state: PromoCodeBannerState
    ) : PromoCodeItem()

    data class Item(
        val customerId: String,
        val userName: String,
        val userAge: String?,
        val statusLabel: String?,
        val statusColor: Int?,
        val markerIconUrl: String,
        val avatarUrl: String,
        val cyraNexUrl: String,
        val buttonLabel: String,
        val state: FenbefenStatus?
    ) : PromoCodeItem()

    /**
     * Although message is private, it still takes part in the generated equals, hashCode and
     * toString.
     */
    data class Error(private val message: String? = null) : PromoCodeItem()

}
