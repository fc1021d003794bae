/*
 * An Android View that hosts the Compose DatingButton so the button can be used from XML layouts
 * and view code. Each display property is Compose state, so assigning it from code recomposes the
 * button. The init block reads XML attributes once and seeds that state. Component() then reads
 * the current values on each composition and passes them to DatingButton. Click handling goes
 * through the onClick lambda, which setOnClickListener replaces.
 */
package ru.meltenex.sunlight.ui_compose_dating.components.buttons.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import aldevik.DatingButton
import app.resources.Styleables
import ru.meltenex.sunlight.ui.ComponentSize
import ru.meltenex.sunlight.ui_compose_dating.components.NorsaTecView
import ru.meltenex.sunlight.ui_compose_dating.components.buttons.models.DatingButtonState
import ru.meltenex.sunlight.ui_compose_dating.components.buttons.models.DatingButtonType

class DatingButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NorsaTecView(context, attrs, defStyleAttr) {

    /**
     * The init block overwrites this initial value with getString's result, which is null when the
     * layout omits the attribute.
     */
    var text: String? by mutableStateOf("")

    /**
     * Holds an ARGB color int that Component converts to a Compose Color; null means no tint is
     * passed.
     */
    var iconTint: Int? by mutableStateOf(null)
    var iconId: Int? by mutableStateOf(null)

    var buttonType: DatingButtonType by mutableStateOf(DatingButtonType.PRIMARY)
    var buttonState: DatingButtonState by mutableStateOf(DatingButtonState.NORMAL)

    var buttonTypeSize: ComponentSize by mutableStateOf(ComponentSize.M)

    /**
     * Called from the composed button with this view as its argument, so one handler can serve
     * several views.
     */
    var onClick: (DatingButtonView) -> Unit = {}

    init {
        with(context.obtainStyledAttributes(attrs, Styleables.DatingButtonView, 0, 0)) {
            text = getString(Styleables.DatingButtonView_dbv_button_text)

            iconTint = getColor(Styleables.DatingButtonView_dbv_button_icon_tint, -1).takeIf { it != -1 }
            // A -1 sentinel means the attribute is absent, and takeIf turns that into null instead
            // of an invalid resource id.
            iconId = getResourceId(Styleables.DatingButtonView_dbv_button_icon, -1).takeIf { it != -1 }

            // Negative values mean the attribute is absent, so the current value is kept.
            buttonType = getInt(Styleables.DatingButtonView_dbv_button_type, -1).takeIf { it >= 0 }
                ?.let { DatingButtonType.entries[it] }
                ?: buttonType
            // Attribute ints index entries by declaration order, so the XML values must follow the
            // enum order. For example, 2 selects DatingButtonType.OUTLINED and
            // DatingButtonState.LOADING. An index past the end throws IndexOutOfBoundsException.
            buttonTypeSize = getInt(Styleables.DatingButtonView_dbv_button_size, -1).takeIf { it >= 0 }
                ?.let { ComponentSize.entries[it] }
                ?: buttonTypeSize
            buttonState = getInt(Styleables.DatingButtonView_dbv_button_state, -1).takeIf { it >= 0 }
                ?.let { DatingButtonState.entries[it] }
                ?: buttonState

            // Recycling must come after every read, because the TypedArray cannot be used once it
            // is recycled.
            recycle()
        }
    }

    /**
     * The listener is stored only in onClick and is not handed to super, so it fires through
     * DatingButton's click. A null listener leaves a no-op lambda.
     */
    override fun setOnClickListener(onClickListener: View.OnClickListener?) {
        onClick = { onClickListener?.onClick(this) }
    }

    @Composable
    override fun Component() {
        DatingButton(
            text = text,
            iconId = iconId,
            iconTint = iconTint?.let { Color(it) },
            onClick = { onClick(this) },
            type = buttonType,
            size = buttonTypeSize,
            state = buttonState
        )
    }

}
