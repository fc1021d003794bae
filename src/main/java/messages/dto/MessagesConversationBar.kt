/*
 * Holds a conversation bar, with its name, text, optional buttons, icon, title and hide flag, as
 * read from JSON through Gson, and carries it between Android components as a Parcelable.
 * writeToParcel and ConversationBarCreator.createFromParcel must visit the fields in the same
 * order, since the parcel stores no field names. The button list and the nullable canHide each
 * start with a 0 or 1 presence int, while strings use Parcel's own null handling.
 */
package messages.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.messages.dto.MessagesConversationBarButtonDto

/**
 * Describes messages conversation bar.
 *
 * @param text - Text of messages conversation message bar.
 * @param buttons - Buttons of messages conversation message bar.
 */
data class MessagesConversationBar(
    @SerializedName("name")
    private val name: String,
    @SerializedName("text")
    private val text: String,
    @SerializedName("buttons")
    private val buttons: List<MessagesConversationBarButtonDto>?,
    @SerializedName("icon")
    private val icon: String?,
    @SerializedName("title")
    private val title: String?,
    @SerializedName("can_hide")
    private val canHide: Boolean?,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Checks all six fields, comparing the button list element by element. Bars that differ only
     * in canHide being null versus false are therefore unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessagesConversationBar) return false

        if (name != other.name) return false
        if (text != other.text) return false
        if (buttons != other.buttons) return false
        if (icon != other.icon) return false
        if (title != other.title) return false
        if (canHide != other.canHide) return false

        return true
    }

    /**
     * Mixes the fields in the same order equals checks them, and null buttons, icon, title or
     * canHide each add 0. For example, a bar with only name and text set hashes to 31 to the
     * fourth power times (31 times the name's hash plus the text's hash), wrapping on overflow.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + (buttons?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (canHide?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MessagesConversationBarDto(" +
                "name=$name, " +
                "text=$text, " +
                "buttons=$buttons, " +
                "icon=$icon, " +
                "title=$title, " +
                "canHide=$canHide" +
                ")"
    }

    /**
     * Writes name and text first, then buttons, icon, title and canHide, matching the reader's
     * sequence exactly.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(name)
        writeString(text)
        buttons.let {
            if (it == null) {
                writeInt(0)
            } else {
                // presence flag, then size, then each item
                writeInt(1)
                writeInt(it.size)
                it.forEach { item -> item.writeToParcel(this, flags) }
            }
        }
        writeString(icon)
        writeString(title)
        // Null writes a single 0. True writes 1 then 1, and false writes 1 then 0.
        canHide.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            }
        }
    }

    class ConversationBarCreator : Parcelable.Creator<MessagesConversationBar> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // name and text are read with !!, so a null in either slot throws instead of building
            // a bar.
            MessagesConversationBar(
                name = readString()!!,
                text = readString()!!,
                buttons = if (readInt() == 0) null else {
                    // Reads exactly the counted number of buttons, each through its own CREATOR,
                    // before moving on to icon.
                    val size = readInt()
                    ArrayList<MessagesConversationBarButtonDto>(size).apply {
                        repeat(size) {
                            add(MessagesConversationBarButtonDto.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                icon = readString(),
                title = readString(),
                canHide = if (readInt() == 0) null else readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<MessagesConversationBar?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessagesConversationBar> = ConversationBarCreator()
    }
}
