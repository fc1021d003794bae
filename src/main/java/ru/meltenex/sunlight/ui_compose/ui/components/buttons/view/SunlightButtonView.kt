/*
 * Exposes the Compose AppButton as a classic View that can be set up from XML or code. The init
 * block reads styled attributes into state-backed properties. Assigning any of those properties
 * later recomposes Component with the new value. Clicks flow from AppButton through the onClick
 * lambda, which setOnClickListener replaces so that a standard listener receives them.
 */
package ru.meltenex.sunlight.ui_compose.ui.components.buttons.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import buttons.AppButton
import compose.buttons.ButtonIcon
import resources.R
import ru.meltenex.sunlight.ui.ComponentSize
import ru.meltenex.sunlight.ui_compose.ui.components.SunlightComposeView
import ru.meltenex.sunlight.ui_compose.ui.components.buttons.models.ButtonState
import ru.meltenex.sunlight.ui_compose.ui.components.buttons.models.ButtonType

class SunlightButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SunlightComposeView(context, attrs, defStyleAttr) {

    /**
     * Init overwrites this with the XML text, which is null when the attribute is absent.
     */
    var text by mutableStateOf<String?>("")
    var tintColor by mutableStateOf<Int?>(null)
    var iconId by mutableStateOf<Int?>(null)
    var buttonType by mutableStateOf(ButtonType.PRIMARY)
    var buttonState by mutableStateOf(ButtonState.NORMAL)
    var buttonSize by mutableStateOf(ComponentSize.M)
    var onClick: (SunlightButtonView) -> Unit = { }

    @Composable
    override fun Component() {
        // Icon and tint stay null when unset instead of becoming wrappers. The tint int is
        // converted to a Compose Color.
        AppButton(
            icon = iconId?.let { ButtonIcon.DrawableIcon(it) },
            tintColor = tintColor?.let { Color(it) },
            text = text,
            type = buttonType,
            size = buttonSize,
            state = buttonState,
            onClick = { onClick(this) }
        )
    }

    init {
        // Enum attributes left unset in XML read as -1 and keep the defaults.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SunlightButtonView, 0, 0)
        text = ta.getString(R.styleable.SunlightButtonView_sbv_button_text)
        if (ta.hasValue(R.styleable.SunlightButtonView_sbv_button_tint)) {
            tintColor = ta.getColor(R.styleable.SunlightButtonView_sbv_button_tint, -1)
        }
        if (ta.hasValue(R.styleable.SunlightButtonView_sbv_button_icon)) {
            iconId = ta.getResourceId(R.styleable.SunlightButtonView_sbv_button_icon, -1)
        }
        // Example: a type value of 2 passes takeIf, and values()[2] selects OUTLINED. The size and
        // state reads below use the same mapping.
        buttonType = ta.getInt(
            R.styleable.SunlightButtonView_sbv_button_type,
            -1
        ).takeIf { it >= 0 }?.let { ButtonType.values()[it] } ?: ButtonType.PRIMARY

        buttonSize = ta.getInt(
            R.styleable.SunlightButtonView_sbv_button_type_size,
            -1
        ).takeIf { it >= 0 }?.let { ComponentSize.values()[it] } ?: ComponentSize.M

        buttonState = ta.getInt(
            R.styleable.SunlightButtonView_sbv_button_state,
            -1
        ).takeIf { it >= 0 }?.let { ButtonState.values()[it] } ?: ButtonState.NORMAL
        // Must come after every read, because the TypedArray cannot be used once it is recycled.
        ta.recycle()
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        // Wraps the listener so Compose clicks reach it with this view as the argument. A null
        // listener turns clicks into a no-op.
        onClick = {
            l?.onClick(this)
        }
    }
}
