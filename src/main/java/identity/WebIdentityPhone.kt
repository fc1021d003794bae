/*
 * Holds a labeled phone identity, turns it into JSON, and writes or rebuilds it through
 * Serializer; the secondary constructor and CREATOR read the fields back in the order serializeTo
 * writes them.
 */
package identity

import com.vk.core.serialize.Serializer
import org.json.JSONObject

data class WebIdentityPhone(override val label: IdentityLabel, val number: String, override val id: Int) :
    WebIdentity() {

    /**
     * Reads label, number and id in the same order serializeTo writes them; a null label or number
     * throws.
     */
    constructor(s: Serializer) : this(
        s.readStreamParcelable(IdentityLabel::class.java.classLoader)!!,
        s.readString()!!,
        s.readInt()
    )

    /**
     * The JSON carries only label and number; id is left out.
     */
    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put("label", label.label)
            put("number", number)
        }
    }

    override val displayNumber: String
        get() = numberWithPlus

    override val title: String
        get() = label.label

    override val type: String
        get() = "phone"

    /**
     * Adds a leading plus only when it is missing: "123" becomes "+123", while "+123" stays as it
     * is.
     */
    val numberWithPlus: String
        get() = if (number.startsWith("+")) this.number else "+" + this.number

    override fun serializeTo(s: Serializer) {
        s.writeStreamParcelable(label)
        s.writeString(number)
        s.writeInt(id)
    }

    companion object {
        /**
         * Exposes CREATOR as a static field.
         */
        @JvmField
        val CREATOR: Serializer.Creator<WebIdentityPhone> = object : Serializer.Creator<WebIdentityPhone> {
            override fun createFromSerializer(s: Serializer): WebIdentityPhone {
                return WebIdentityPhone(s)
            }

            override fun newArray(size: Int): Array<WebIdentityPhone?> {
                return arrayOfNulls(size)
            }
        }
    }
}
