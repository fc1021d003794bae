/*
 * Holds ownerId, authorId, textLiveId, allowedAttachments, characterLimit and
 * situationalSuggestId. All six are private and all six take part in equals, hashCode and
 * toString, so the object works as a comparable, printable value.
 */
package app.model2

import com.vk.dto.common.id.UserId

class WebPostBoxData(
        private val ownerId: UserId,
        private val authorId: UserId,
        private val textLiveId: Int,
        private val allowedAttachments: String,
        private val characterLimit: Int,
        private val situationalSuggestId: Int
) {
    /**
     * Returns false at the first field that differs. allowedAttachments is compared by plain
     * string equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebPostBoxData) return false

        if (ownerId != other.ownerId) return false
        if (authorId != other.authorId) return false
        if (textLiveId != other.textLiveId) return false
        if (allowedAttachments != other.allowedAttachments) return false
        if (characterLimit != other.characterLimit) return false
        if (situationalSuggestId != other.situationalSuggestId) return false

        return true
    }

    /**
     * Each step multiplies by 31 and adds the next hash. For example, with owner hash h, the value
     * after authorId is 31 * h + authorId.hashCode(). Int overflow wraps without error.
     */
    override fun hashCode(): Int {
        var result = ownerId.hashCode()
        result = 31 * result + authorId.hashCode()
        result = 31 * result + textLiveId.hashCode()
        result = 31 * result + allowedAttachments.hashCode()
        result = 31 * result + characterLimit.hashCode()
        result = 31 * result + situationalSuggestId.hashCode()
        return result
    }

    /**
     * The literals are joined only to keep lines short, and the output lists every field in
     * declaration order.
     */
    override fun toString(): String {
        return "WebPostBoxData(" +
                "ownerId=$ownerId, " +
                "authorId=$authorId, " +
                "textLiveId=$textLiveId, " +
                "allowedAttachments=$allowedAttachments, " +
                "characterLimit=$characterLimit, " +
                "situationalSuggestId=$situationalSuggestId)"
    }
}
