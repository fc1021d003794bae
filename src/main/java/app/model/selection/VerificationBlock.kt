/*
 * Holds a verification block's display data (texts, an Int background colour, an icon, view data
 * and two flags) and gives it value equality over all seven properties.
 */
package app.model.selection

import ru.meltenex.sunlight.network.model.Image
import ru.meltenex.sunlight.network.model.viewdata.ViewData

class VerificationBlock(
    val title: String,
    val text: String,
    val backgroundColor: Int,
    val icon: Image,
    val viewData: ViewData,
    val isArrowHidden: Boolean,
    val isDisabled: Boolean
) {
    /**
     * icon and viewData are compared with their own types' equals, so how strictly they match is
     * decided by Image and ViewData; the colour and both flags compare as plain values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerificationBlock) return false

        if (title != other.title) return false
        if (text != other.text) return false
        if (backgroundColor != other.backgroundColor) return false
        if (icon != other.icon) return false
        if (viewData != other.viewData) return false
        if (isArrowHidden != other.isArrowHidden) return false
        if (isDisabled != other.isDisabled) return false

        return true
    }

    /**
     * Uses the same seven properties as equals, in the same order, each folded with factor 31, so
     * hashCode stays consistent with equals.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + viewData.hashCode()
        result = 31 * result + isArrowHidden.hashCode()
        result = 31 * result + isDisabled.hashCode()
        return result
    }

    override fun toString(): String {
        return "VerificationBlock(title=$title, text=$text, backgroundColor=$backgroundColor, icon=$icon, viewData=$viewData, isArrowHidden=$isArrowHidden, isDisabled=$isDisabled)"
    }
}
