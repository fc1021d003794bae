/*
 * Stores whether a tertiary button is shown and an optional integer text value, saved through the
 * library Serializer. serializeTo writes show and then the nullable text. The private constructor
 * used by CREATOR reads them back in that same order, so the two must change together.
 */
package superapp.config

import com.vk.core.serialize.Serializer

class TertiaryButtonConfig(
    val show: Boolean,
    val text: Int?
) : Serializer.BaseSerializable() {

    override fun serializeTo(s: Serializer) {
        s.writeBoolean(show)
        s.writeNullableInt(this.text)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TertiaryButtonConfig) return false
        if (show != other.show) return false
        if (text != other.text) return false
        return true
    }

    override fun hashCode(): Int {
        // With show true and text null, the hash is 31 times 1 plus 0, which is 31.
        var result = if (show) 1 else 0
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TertiaryButtonConfig(show=$show, text=$text)"
    }

    companion object {
        /**
         * Shared fallback with the button hidden and no text.
         */
        val default = TertiaryButtonConfig(false, null)

        @JvmField
        val CREATOR = object : Serializer.Creator<TertiaryButtonConfig> {
            override fun createFromSerializer(s: Serializer): TertiaryButtonConfig {
                return TertiaryButtonConfig(s)
            }

            override fun newArray(size: Int): Array<TertiaryButtonConfig?> {
                return arrayOfNulls(size)
            }

        }
    }

    private constructor(
        serializer: Serializer
    ) : this(
        show = serializer.readBoolean(),
        text = serializer.readNullableInt()
    )
}
