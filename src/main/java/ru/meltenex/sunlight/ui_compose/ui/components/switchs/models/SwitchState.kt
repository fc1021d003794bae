/*
 * Names the two switch states, enabled and disabled.
 */
package ru.meltenex.sunlight.ui_compose.ui.components.switchs.models

enum class SwitchState {
    ENABLED,
    DISABLED,
}
