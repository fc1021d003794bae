/*
 * Radio button states, which XML attributes select by declaration order.
 */
package ru.meltenex.sunlight.ui_compose.ui.components.radio.models

enum class RadioButtonState {
    ENABLED,
    DISABLED,
    ERROR,
}
