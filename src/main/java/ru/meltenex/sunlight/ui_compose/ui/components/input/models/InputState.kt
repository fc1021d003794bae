/*
 * Input display states; SunlightInputView maps its siv_state integer by ordinal, so 1 selects
 * ERROR.
 */
package ru.meltenex.sunlight.ui_compose.ui.components.input.models

public enum class InputState {
    DEFAULT,
    ERROR,
    DISABLED,
}
