/*
 * Wraps a Compose text button in a classic Android View so it can be placed in XML layouts. Styled
 * attributes are read once in the init block into Compose state properties. Component then passes
 * those values to SunlightTextButton, so changing any property later redraws the button. Clicks go
 * through the replaceable onClick property, which setOnClickListener also overwrites.
 */
package ru.meltenex.sunlight.ui_compose.ui.components.text_buttons.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.core.content.withStyledAttributes
import app.resources17.AppResources
import app.resources17.ColorRes
import ru.meltenex.sunlight.ui.ComponentSize
import ru.meltenex.sunlight.ui_compose.ui.components.SunlightComposeView
import ru.meltenex.sunlight.ui_compose.ui.components.text_buttons.models.TextButtonIconPosition
import ru.meltenex.sunlight.ui_compose.ui.components.text_buttons.models.TextButtonType
import textbutton.SunlightTextButton

class SunlightTextButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SunlightComposeView(context, attrs, defStyleAttr) {

    /**
     * Each property is Compose state, so assigning it from code after inflation triggers
     * recomposition with the new value.
     */
    var text: String by mutableStateOf("")
    var normalColor: Int by mutableStateOf(context.getColor(ColorRes.blue_500))
    var pressedColor: Int by mutableStateOf(context.getColor(ColorRes.blue_600))
    var iconId: Int? by mutableStateOf(null)
    var buttonType: TextButtonType by mutableStateOf(TextButtonType.PRIMARY)
    var buttonSize: ComponentSize by mutableStateOf(ComponentSize.S)
    var iconPosition: TextButtonIconPosition by mutableStateOf(TextButtonIconPosition.END)

    /**
     * Receives the view itself and is replaced wholesale by setOnClickListener.
     */
    var onClick: (SunlightTextButtonView) -> Unit = {}

    init {
        // withStyledAttributes obtains the typed array for this view's attributes and recycles it
        // after the block.
        context.withStyledAttributes(attrs, AppResources.SunlightTextButtonView) {
            text = getString(AppResources.SunlightTextButtonView_sbv_text_button_text).orEmpty()
            // The icon is set only when the attribute is present, so otherwise iconId stays null
            // and no icon is requested.
            if (hasValue(AppResources.SunlightTextButtonView_sbv_text_button_icon)) {
                iconId = getResourceId(
                    AppResources.SunlightTextButtonView_sbv_text_button_icon,
                    -1,
                )
            }
            // The current property value, seeded from the color resources above, serves as the
            // default when the attribute is absent.
            normalColor = getColor(
                AppResources.SunlightTextButtonView_sbv_text_button_normal_color,
                normalColor,
            )
            pressedColor = getColor(
                AppResources.SunlightTextButtonView_sbv_text_button_pressed_color,
                pressedColor,
            )
            // XML integers are used as enum ordinals, so their order must match the enum
            // declaration; a missing attribute yields -1 and keeps PRIMARY.
            buttonType = getInt(AppResources.SunlightTextButtonView_sbv_text_button_type, -1)
                .let { if (it >= 0) TextButtonType.values()[it] else buttonType }
            // A missing size attribute sets M, not the S given in the initializer, so inflated
            // views default to M.
            buttonSize = getInt(AppResources.SunlightTextButtonView_sbv_text_button_type_size, -1)
                .let { if (it >= 0) ComponentSize.values()[it] else ComponentSize.M }
            // Without the attribute the icon goes at START, although the initializer says END.
            iconPosition = getInt(
                AppResources.SunlightTextButtonView_sbv_text_button_icon_position,
                -1
            ).let { if (it >= 0) TextButtonIconPosition.values()[it] else TextButtonIconPosition.START }
        }
    }

    @Composable
    override fun Component() {
        // The click lambda reads onClick only when fired, so a handler assigned after composition
        // is still used.
        SunlightTextButton(
            icon = iconId,
            color = Color(normalColor),
            pressedColor = Color(pressedColor),
            iconPosition = iconPosition,
            text = text,
            style = buttonType,
            size = buttonSize,
            onClick = { onClick(this) }
        )
    }

    /**
     * Adapts the platform listener to onClick; passing null leaves a handler that does nothing.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        onClick = { listener?.onClick(this) }
    }
}
