/*
 * Wraps a single-chip Compose component in a classic Android view so it can be configured from XML
 * attributes or from code. Each public property reads and writes its own Compose mutable state. A
 * write from code or from the init block therefore makes Component redraw with the new value. The
 * init block reads the XML attributes once, after all state holders exist. Component then passes
 * the current values and a click callback to multiselectChips.
 */
package ru.meltenex.sunlight.ui_compose.ui.components.chips.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import chips.view.multiselectChips
import compose.buttons.ButtonIcon
import designsystem.R
import ru.meltenex.sunlight.ui.ComponentSize
import ru.meltenex.sunlight.ui_compose.ui.components.SunlightComposeView
import ru.meltenex.sunlight.ui_compose.ui.components.chips.models.ChipsState
import ru.meltenex.sunlight.ui_compose.ui.components.chips.models.ChipsTextStyle
import ru.meltenex.sunlight.ui_compose.ui.components.chips.models.ChipsType

class SunlightMultiselectChipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SunlightComposeView(context, attrs, defStyleAttr) {

    /**
     * Because Component reads the backing state, setting this after layout recomposes the chip
     * without any explicit invalidate call.
     */
    var state: ChipsState
        get() = stateState.value
        set(value) {
            stateState.value = value
        }
    private val stateState = mutableStateOf(ChipsState.NORMAL)

    var selectedState: Boolean
        get() = selectedStateState.value
        set(value) {
            selectedStateState.value = value
        }
    private val selectedStateState = mutableStateOf(false)

    var size: ComponentSize
        get() = sizeState.value
        set(value) {
            sizeState.value = value
        }
    private val sizeState = mutableStateOf(ComponentSize.M)

    var type: ChipsType
        get() = typeState.value
        set(value) {
            typeState.value = value
        }
    private val typeState = mutableStateOf(ChipsType.WITH_CROSS)

    var title: String
        get() = titleState.value
        set(value) {
            titleState.value = value
        }
    private val titleState = mutableStateOf("")

    var counter: String?
        get() = counterState.value
        set(value) {
            counterState.value = value
        }
    private val counterState = mutableStateOf<String?>(null)

    /**
     * This is a plain field, not state. Component's lambda reads it only when a click happens, so
     * a new value applies to the next click without recomposing.
     */
    var onClick: (SunlightMultiselectChipsView) -> Unit = { }

    @get:DrawableRes
    var iconId: Int?
        get() = iconIdState.value
        set(value) {
            iconIdState.value = value
        }
    private val iconIdState = mutableStateOf<Int?>(null)

    var textStyle: ChipsTextStyle
        get() = textStyleState.value
        set(value) {
            textStyleState.value = value
        }
    private val textStyleState = mutableStateOf(ChipsTextStyle.MEDIUM)

    /**
     * This block runs after every backing state above has been created, because Kotlin property
     * initializers and init blocks run in textual order. Moving it above them would write into
     * fields that are not yet initialized.
     */
    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.SunlightMultiselectChipsView,
            0,
            0
        ).apply {
            // A negative index means the attribute is not set, so the default is used
            val stateIndex = getInt(R.styleable.SunlightMultiselectChipsView_smcv_state, -1)
            // Enum attributes store the constant's position. For example, an index of 2 picks the
            // third constant in declaration order.
            state = if (stateIndex >= 0) ChipsState.values()[stateIndex] else ChipsState.NORMAL
            selectedState = getBoolean(R.styleable.SunlightMultiselectChipsView_smcv_selected, false)
            val sizeIndex = getInt(R.styleable.SunlightMultiselectChipsView_smcv_size, -1)
            size = if (sizeIndex >= 0) ComponentSize.values()[sizeIndex] else ComponentSize.M
            val typeIndex = getInt(R.styleable.SunlightMultiselectChipsView_smcv_type, -1)
            type = if (typeIndex >= 0) ChipsType.values()[typeIndex] else ChipsType.WITH_CROSS
            // A missing title becomes an empty string, while a missing counter stays null.
            title = getString(R.styleable.SunlightMultiselectChipsView_smcv_title) ?: ""
            counter = getString(R.styleable.SunlightMultiselectChipsView_smcv_counter)
            // Without this attribute, iconId keeps its null default and no icon reaches the chip.
            if (hasValue(R.styleable.SunlightMultiselectChipsView_smcv_icon)) {
                iconId = getResourceId(R.styleable.SunlightMultiselectChipsView_smcv_icon, -1)
            }
            val textStyleIndex = getInt(R.styleable.SunlightMultiselectChipsView_smcv_text_style, -1)
            textStyle =
                if (textStyleIndex >= 0) ChipsTextStyle.values()[textStyleIndex] else ChipsTextStyle.MEDIUM
        }.recycle()
    }

    @Composable
    override fun Component() {

        // Every state value read here is tracked, so any property setter recomposes this chip. A
        // null iconId yields a null icon, and the click lambda passes this view to whatever
        // onClick holds at click time.
        multiselectChips(
            state = state,
            selectedState = selectedState,
            size = size,
            type = type,
            title = title,
            icon = iconId?.let(ButtonIcon::DrawableIcon),
            counter = counter,
            onClick = { onClick.invoke(this) },
            textStyle = textStyle
        )
    }

    /**
     * Super keeps the listener for the view itself. The Compose click is also routed to the same
     * listener with this view as the argument. A null listener leaves onClick as a handler that
     * does nothing.
     */
    override fun setOnClickListener(clickListener: OnClickListener?) {
        super.setOnClickListener(clickListener)
        onClick = { clickListener?.onClick(this) }
    }
}
