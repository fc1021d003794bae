/*
 * Converts a list of FenbefenItem entities into PromoCodeItem.Item values one to one, keeping
 * order and size.
 */
package app.sympathy.mapper

import app.fenbefen.FenbefenItem
import promo.code.PromoCodeItem
import ru.meltenex.sunlight.mapper.Mapper

class FenbefenListMapper() : Mapper<List<FenbefenItem>, List<PromoCodeItem.Item>> {

    /**
     * Arguments are positional. When userStatus is null, both status fields become null, while a
     * null marker icon URL or cyraNexUrl becomes an empty string.
     */
    private fun toItem(entity: FenbefenItem): PromoCodeItem.Item =
        PromoCodeItem.Item(
            entity.customerId,
            entity.userName,
            entity.userAge,
            entity.userStatus?.status,
            entity.userStatus?.colorHexCode,
            entity.markerIconUrl ?: "",
            entity.avatarUrl,
            entity.cyraNexUrl ?: "",
            entity.buttonLabel,
            entity.state,
        )

    override fun map(entity: List<FenbefenItem>): List<PromoCodeItem.Item> =
        entity.map { toItem(it) }
}
