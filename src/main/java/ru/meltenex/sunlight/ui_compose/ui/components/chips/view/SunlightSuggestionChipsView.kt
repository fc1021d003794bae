/*
 * Wraps the SunlightSuggestionChips composable in an Android View so it can be placed in XML
 * layouts or driven from code. State, size, title and counter each sit in a Compose MutableState,
 * and Component reads them, so assigning any of them recomposes the chip. The constructor fills
 * them from styled attributes before composition. Clicks reach onClick, which setOnClickListener
 * swaps out so the platform listener is called.
 */
package ru.meltenex.sunlight.ui_compose.ui.components.chips.view

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import app.resources17.AppResources

import chips.view.SunlightSuggestionChips

import ru.meltenex.sunlight.ui.ComponentSize
import ru.meltenex.sunlight.ui_compose.ui.components.SunlightComposeView
import ru.meltenex.sunlight.ui_compose.ui.components.chips.models.ChipsState

public class SunlightSuggestionChipsView @JvmOverloads public constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SunlightComposeView(context, attrs, defStyleAttr) {

    /**
     * Reads of this holder inside Component are tracked by Compose, so a write through the setter
     * triggers recomposition; the other holders below work the same way.
     */
    private val stateHolder: MutableState<ChipsState> = mutableStateOf(ChipsState.NORMAL)

    public var state: ChipsState
        get() = stateHolder.value
        set(value) {
            stateHolder.value = value
        }

    private val sizeHolder: MutableState<ComponentSize> = mutableStateOf(ComponentSize.M)

    public var size: ComponentSize
        get() = sizeHolder.value
        set(value) {
            sizeHolder.value = value
        }

    private val titleHolder: MutableState<String> = mutableStateOf("")

    public var title: String
        get() = titleHolder.value
        set(value) {
            titleHolder.value = value
        }

    private val counterHolder: MutableState<String?> = mutableStateOf(null)

    public var counter: String?
        get() = counterHolder.value
        set(value) {
            counterHolder.value = value
        }

    /**
     * Called with this view on each chip click; Component wraps it in a lambda that reads it at
     * click time, so reassigning it needs no recomposition.
     */
    public var onClick: (SunlightSuggestionChipsView) -> Unit = { }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, AppResources.SunlightSuggestionChipsView, 0, 0)

        // A negative index means the attribute is not set, so the default stays.
        this.state = typedArray.getInt(AppResources.SunlightSuggestionChipsView_ssgcv_state, -1).takeIf { it >= 0 }
            ?.let { ChipsState.values()[it] } ?: this.state

        // Same lookup as state: an attribute value of 0 picks the first ComponentSize constant in
        // declaration order.
        this.size = typedArray.getInt(AppResources.SunlightSuggestionChipsView_ssgcv_size, -1).takeIf { it >= 0 }
            ?.let { ComponentSize.values()[it] } ?: this.size

        // A missing title attribute yields null, which orEmpty turns into an empty string;
        // counter, being nullable, stays null when absent.
        this.title = typedArray.getString(AppResources.SunlightSuggestionChipsView_ssgcv_title).orEmpty()
        this.counter = typedArray.getString(AppResources.SunlightSuggestionChipsView_ssgcv_counter)

        // Must stay after every read, since a recycled TypedArray cannot be read again.
        typedArray.recycle()
    }

    @Composable
    override fun Component() {
        val title = title
        val state = state
        val size = size
        val counter = counter

        SunlightSuggestionChips(
            title = title,
            state = state,
            size = size,
            counter = counter,
            onClick = { onClick(this@SunlightSuggestionChipsView) },
        )
    }

    /**
     * Overwrites any onClick set earlier; passing null leaves chip clicks doing nothing.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)

        // Chip clicks are forwarded to the platform click listener.
        onClick = {
            l?.onClick(this)
        }
    }
}
