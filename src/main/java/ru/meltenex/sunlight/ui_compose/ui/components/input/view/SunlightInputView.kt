/*
 * Exposes the SunlightInput composable as an Android View usable from XML or code. State, size,
 * label, text, hint, caption and icons live in Compose MutableState holders, so assigning any of
 * them recomposes Component with the new value. The constructor copies styled attributes into
 * these holders before the first composition. Edits leave only through onValueChangeListener;
 * nothing in this class writes the typed string back into text.
 */
package ru.meltenex.sunlight.ui_compose.ui.components.input.view

import android.content.Context
import android.util.AttributeSet

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.VisualTransformation

import app.collections.ListView
import app.collections3.emptyImmutableList
import app.resources17.AppResources

import ui.input2.InputIcon
import ui.input3.SunlightInput

import ru.meltenex.sunlight.ui.ComponentSize
import ru.meltenex.sunlight.ui_compose.ui.components.SunlightComposeView
import ru.meltenex.sunlight.ui_compose.ui.components.input.models.InputState

public class SunlightInputView @JvmOverloads public constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SunlightComposeView(context, attrs, defStyleAttr) {

    private val stateHolder: MutableState<InputState> = mutableStateOf(InputState.DEFAULT)

    public var state: InputState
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

    private val labelHolder: MutableState<String?> = mutableStateOf(null)

    public var label: String?
        get() = labelHolder.value
        set(value) {
            labelHolder.value = value
        }

    private val textHolder: MutableState<String?> = mutableStateOf(null)

    public var text: String?
        get() = textHolder.value
        set(value) {
            textHolder.value = value
        }

    private val hintHolder: MutableState<String?> = mutableStateOf(null)

    public var hint: String?
        get() = hintHolder.value
        set(value) {
            hintHolder.value = value
        }

    private val captionHolder: MutableState<String?> = mutableStateOf(null)

    public var caption: String?
        get() = captionHolder.value
        set(value) {
            captionHolder.value = value
        }

    /**
     * Starts as an empty list, and no XML attribute sets it, so icons come only from code.
     */
    private val iconsHolder: MutableState<ListView<InputIcon>> = mutableStateOf(emptyImmutableList())

    public var icons: ListView<InputIcon>
        get() = iconsHolder.value
        set(value) {
            iconsHolder.value = value
        }

    /**
     * These two are plain fields, not snapshot state: a new value reaches the input only when
     * Component runs again, for example after a holder-backed property changes.
     */
    public var keyboardOptions: KeyboardOptions = KeyboardOptions.Default
    public var visualTransformation: VisualTransformation = VisualTransformation.None

    /**
     * Handed as-is to SunlightInput, so the lambda in place at composition receives each edited
     * string; a later reassignment applies from the next recomposition.
     */
    public var onValueChangeListener: (String) -> Unit = { }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, AppResources.SunlightInputView, 0, 0)

        // A negative index means the attribute is not set, so the default stays.
        this.state = typedArray.getInt(AppResources.SunlightInputView_siv_state, -1).takeIf { it >= 0 }
            ?.let { InputState.values()[it] } ?: this.state

        this.size = typedArray.getInt(AppResources.SunlightInputView_siv_size, -1).takeIf { it >= 0 }
            ?.let { ComponentSize.values()[it] } ?: this.size

        // Unlike the chips view title, missing string attributes stay null here instead of
        // becoming empty.
        this.label = typedArray.getString(AppResources.SunlightInputView_siv_label)
        this.text = typedArray.getString(AppResources.SunlightInputView_siv_text)
        this.hint = typedArray.getString(AppResources.SunlightInputView_siv_hint)
        this.caption = typedArray.getString(AppResources.SunlightInputView_siv_caption)

        // Must follow all reads, since a recycled TypedArray cannot be read again.
        typedArray.recycle()
    }

    @Composable
    override fun Component() {
        // Reading each property here subscribes Component to its holder, so a later setter call
        // reruns this composable.
        val state = state
        val size = size
        val label = label
        val text = text
        val hint = hint
        val caption = caption

        SunlightInput(
            state = state,
            size = size,
            label = label,
            text = text,
            hint = hint,
            caption = caption,
            onValueChange = onValueChangeListener,
            icons = icons,
            keyboardOptions = keyboardOptions,
            visualTransformation = visualTransformation,
        )
    }
}
