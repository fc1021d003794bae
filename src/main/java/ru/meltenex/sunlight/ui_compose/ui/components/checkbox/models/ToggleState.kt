/*
 * Checked, unchecked or indeterminate; the order matches the scv_toggle_state integers.
 */
package ru.meltenex.sunlight.ui_compose.ui.components.checkbox.models

enum class ToggleState {
    ON, OFF, INDETERMINATE
}
