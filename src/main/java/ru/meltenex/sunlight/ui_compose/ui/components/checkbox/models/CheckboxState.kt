/*
 * Enabled, disabled and error states; their order is the integer read from scv_state.
 */
package ru.meltenex.sunlight.ui_compose.ui.components.checkbox.models

enum class CheckboxState {
    ENABLED, DISABLED, ERROR
}
