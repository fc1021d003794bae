/*
 * Hosts a Compose radio button inside a classic Android view. The constructor reads XML attributes
 * into Compose-observable properties, and Component renders SunlightRadioButton from their current
 * values. Each property is backed by mutableStateOf, so setting one from code after inflation
 * recomposes the button. Clicks arrive through the composable's onClick and are passed to the
 * onClick property, which setOnClickListener replaces.
 */
package ru.meltenex.sunlight.ui_compose.ui.components.radio.button.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import radio.button.view.SunlightRadioButton
import app.resources17.AppResources
import ru.meltenex.sunlight.ui.ComponentSize
import ru.meltenex.sunlight.ui_compose.ui.components.SunlightComposeView
import ru.meltenex.sunlight.ui_compose.ui.components.radio.models.RadioButtonState
import ru.meltenex.sunlight.ui_compose.ui.components.radio.models.RadioButtonType

@Suppress("KDocMissingDocumentation")
class SunlightRadioButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SunlightComposeView(context, attrs, defStyleAttr) {

    var state by mutableStateOf(RadioButtonState.ENABLED)
    var type by mutableStateOf(RadioButtonType.LEFT)
    var selectedState by mutableStateOf(false)
    var size: ComponentSize by mutableStateOf(ComponentSize.M)
    var label by mutableStateOf("")
    var overLine: String? by mutableStateOf(null)
    var checkmarkColor: Int? by mutableStateOf(null)
    /**
     * Called with this view whenever the composable reports a click. It does nothing by default.
     */
    var onClick: (SunlightRadioButtonView) -> Unit = { }

    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
        // Wraps the listener so that Compose clicks reach it with this view as the argument.
        // Passing null leaves a lambda that does nothing.
        onClick = { listener?.onClick(this@SunlightRadioButtonView) }
    }

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            AppResources.SunlightRadioButtonView,
            0,
            0,
        )

        // A default of -1 marks a missing attribute. Any non-negative value is used directly as an
        // enum ordinal, so attribute values must follow the declaration order of RadioButtonState.
        // The same holds for type and size below.
        state = typedArray.getInt(
            AppResources.SunlightRadioButtonView_srbv_state,
            -1,
        ).let {
            if (it < 0) {
                RadioButtonState.ENABLED
            } else {
                RadioButtonState.values()[it]
            }
        }

        type = typedArray.getInt(
            AppResources.SunlightRadioButtonView_srbv_type,
            -1,
        ).let {
            if (it < 0) {
                RadioButtonType.LEFT
            } else {
                RadioButtonType.values()[it]
            }
        }

        selectedState = typedArray.getBoolean(
            AppResources.SunlightRadioButtonView_srbv_selected,
            false,
        )

        size = typedArray.getInt(
            AppResources.SunlightRadioButtonView_srbv_size,
            -1,
        ).let {
            if (it < 0) {
                ComponentSize.M
            } else {
                ComponentSize.values()[it]
            }
        }

        // A missing label becomes an empty string, while a missing overLine stays null.
        label = typedArray.getString(AppResources.SunlightRadioButtonView_srbv_label) ?: ""

        overLine = typedArray.getString(AppResources.SunlightRadioButtonView_srbv_overLine)

        // Releases the TypedArray once every attribute has been read. No reads may follow this
        // call.
        typedArray.recycle()
    }

    @Composable
    override fun Component() {
        SunlightRadioButton(
            label = label,
            radioButtonType = type,
            radioButtonState = state,
            onClick = { onClick(this@SunlightRadioButtonView) },
            checked = selectedState,
            size = size,
            overLine = overLine,
        )
    }
}
