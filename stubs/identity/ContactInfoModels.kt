// Stand-in for the VK mini-app SDK (not served, and no first-commit file holds it): the contact card models
// of ContactInfoApi (its card, ContactInfo, is IdentityData.kt's) and the base of its entries (WebIdentityPhone).
package identity

import com.vk.core.serialize.Serializer
import org.json.JSONObject

/**
 * An entry of the user's contact card, as ContactInfoApi hands it.
 */
data class Address(
    val label: IdentityLabel, val specifiedAddress: String, val postalCode: String, val fullAddress: String, val id: Int,
    val cityId: Int, val countryId: Int,
)

/**
 * An entry of the user's contact card, as ContactInfoApi hands it.
 */
data class Email(val label: IdentityLabel, val email: String, val id: Int)

/**
 * A label of a contact card entry (home, work, ...); id 0 is a label the user typed. The cards read
 * its text as label, the label pickers as name.
 */
data class IdentityLabel(
    val id: Int,
    val name: String,
) : Serializer.StreamParcelableAdapter() {

    val label: String
        get() = name

    constructor(s: Serializer) : this(s.readInt(), s.readString()!!)

    override fun serializeTo(s: Serializer) {
        s.writeInt(id)
        s.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Serializer.Creator<IdentityLabel> = object : Serializer.Creator<IdentityLabel> {
            override fun createFromSerializer(s: Serializer): IdentityLabel = IdentityLabel(s)

            override fun newArray(size: Int): Array<IdentityLabel?> = arrayOfNulls(size)
        }
    }
}

/**
 * An entry of the user's contact card (phone, email, address) as the identity screens list it.
 */
abstract class WebIdentity : Serializer.StreamParcelableAdapter() {
    abstract val label: IdentityLabel

    abstract val id: Int

    abstract val displayNumber: String

    abstract val title: String

    abstract val type: String

    abstract fun toJson(): JSONObject
}
