/*
 * Holds one page of FenbefenItem entries with its pagination, an optional empty-list message and
 * an optional promo code banner.
 */
package app.fenbefen

import promocode.model.PromoCodeBannerResponse
import ru.meltenex.sunlight.network.model.Pagination

data class Fenbefen(
    val items: List<FenbefenItem>,
    val emptyMessage: String?,
    val pagination: Pagination,
    val promoCodeBanner: PromoCodeBannerResponse?,
)
