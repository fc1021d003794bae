/*
 * Describes a market item sticker action as a required title plus an optional product id, owner id
 * and link. The Serializer path (the secondary constructor, serializeTo and CREATOR) writes and
 * reads the fields in the same order. The JSON path (toJson and fromJson) holds the owner id as a
 * raw long on input and wraps it in a UserId.
 */
package story.webaction

import com.vk.core.extensions.JsonUtils
import com.vk.core.serialize.Serializer
import com.vk.dto.common.id.UserId
import com.vk.dto.common.id.toUserId
import com.vk.superapp.api.dto.story.WebStickerType
import org.json.JSONObject

data class WebActionMarketItem(
        val title: String,
        val productId: Long?,
        val ownerId: UserId?,
        val link: String?
) : WebAction() {

    private val type = WebStickerType.MARKET_ITEM

    /**
     * Reads in the order serializeTo writes: title, then the nullable long, then the parcelable
     * UserId loaded with UserId's class loader, then the link. The !! throws if title was stored
     * as null.
     */
    constructor(s: Serializer) : this(s.readString()!!, s.readNullableLong(), s.readParcelable(UserId::class.java.classLoader), s.readString())

    override fun serializeTo(s: Serializer) {
        s.writeString(title)
        s.writeNullableLong(productId)
        s.writeParcelable(ownerId)
        s.writeString(link)
    }

    /**
     * A null productId, ownerId or link removes its key, because the nullable value goes through
     * put's Object overload.
     */
    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put("title", title)
            put("product_id", productId)
            put("owner_id", ownerId)
            put("link", link)
        }
    }

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR: Serializer.Creator<WebActionMarketItem> = object : Serializer.Creator<WebActionMarketItem> {
            override fun create(s: Serializer) = WebActionMarketItem(s)
            override fun newArray(size: Int) = arrayOfNulls<WebActionMarketItem>(size)
        }

        /**
         * getString throws JSONException without "title". The owner id is turned into a UserId
         * only when the long lookup gives a non-null value; otherwise ownerId stays null.
         */
        fun fromJson(json: JSONObject): WebActionMarketItem {
            return WebActionMarketItem(
                    title = json.getString("title"),
                    productId = JsonUtils.getLongOrNull(json, "product_id"),
                    ownerId = JsonUtils.getLongOrNull(json, "owner_id")?.let { it.toUserId() },
                    link = json.optString("link", null)
            )
        }

    }

}
