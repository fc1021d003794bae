/*
 * Wraps a single-select Compose chip in an Android view, configured from XML or from code. State,
 * selection, size, title, counter and icon each live in Compose mutable state, so writing a
 * property redraws the chip. The init block fills them from the sscv attributes. Component then
 * forwards the current values and a click callback to SunlightSingleSelectChips.
 */
package ru.meltenex.sunlight.ui_compose.ui.components.chips.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import chips.view.SunlightSingleSelectChips
import compose.buttons.ButtonIcon
import designsystem.R
import ru.meltenex.sunlight.ui.ComponentSize
import ru.meltenex.sunlight.ui_compose.ui.components.SunlightComposeView
import ru.meltenex.sunlight.ui_compose.ui.components.chips.models.ChipsState

class SunlightSingleSelectChipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SunlightComposeView(context, attrs, defStyleAttr) {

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
     * Click callback that is held outside Compose state. The lambda built in Component looks it up
     * on each click, so reassigning it needs no redraw.
     */
    var onClick: (SunlightSingleSelectChipsView) -> Unit = { }

    @get:DrawableRes
    var iconId: Int?
        get() = iconIdState.value
        set(value) {
            iconIdState.value = value
        }
    private val iconIdState = mutableStateOf<Int?>(null)

    /**
     * This block must stay below the state holders it writes, since Kotlin initializes members in
     * the order they appear.
     */
    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.SunlightSingleSelectChipsView,
            0,
            0
        ).apply {
            // A negative index means the attribute is not set, so the default is used
            val stateIndex = getInt(R.styleable.SunlightSingleSelectChipsView_sscv_state, -1)
            // The integer is the constant's position in declaration order. The -1 default falls
            // back to NORMAL when the attribute is absent.
            state = if (stateIndex >= 0) ChipsState.values()[stateIndex] else ChipsState.NORMAL
            selectedState =
                getBoolean(R.styleable.SunlightSingleSelectChipsView_sscv_selected, false)
            val sizeIndex = getInt(R.styleable.SunlightSingleSelectChipsView_sscv_size, -1)
            size = if (sizeIndex >= 0) ComponentSize.values()[sizeIndex] else ComponentSize.M
            // Title falls back to an empty string, while counter stays null when the attribute is
            // missing.
            title = getString(R.styleable.SunlightSingleSelectChipsView_sscv_title) ?: ""
            counter = getString(R.styleable.SunlightSingleSelectChipsView_sscv_counter)
            // The icon is only assigned when the attribute exists; otherwise it stays null and the
            // chip gets no icon.
            if (hasValue(R.styleable.SunlightSingleSelectChipsView_sscv_icon)) {
                iconId = getResourceId(R.styleable.SunlightSingleSelectChipsView_sscv_icon, -1)
            }
        }.recycle()
    }

    @Composable
    override fun Component() {

        // Reading the state values here subscribes Component to them, so later property writes
        // trigger recomposition.
        SunlightSingleSelectChips(
            state = state,
            selectedState = selectedState,
            size = size,
            title = title,
            icon = iconId?.let(ButtonIcon::DrawableIcon),
            counter = counter,
            onClick = { onClick.invoke(this) }
        )
    }

    /**
     * This hands the listener to the base view and also reroutes the Compose click to it with this
     * view as the argument. Passing null turns Compose clicks into no-ops.
     */
    override fun setOnClickListener(clickListener: OnClickListener?) {
        super.setOnClickListener(clickListener)
        onClick = { clickListener?.onClick(this) }
    }
}
