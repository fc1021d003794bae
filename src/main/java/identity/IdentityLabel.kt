package identity

import com.vk.core.serialize.Serializer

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
