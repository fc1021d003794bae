package compose.buttons

import androidx.annotation.DrawableRes

/**
 * An icon of a button or chip: a drawable resource.
 */
sealed interface ButtonIcon {
    data class DrawableIcon(@DrawableRes val id: Int) : ButtonIcon
}
