/*
 * Button states. SunlightButtonView maps the XML state attribute's integer to these by ordinal, so
 * their order matters.
 */
package ru.meltenex.sunlight.ui_compose.ui.components.buttons.models

enum class ButtonState {
    NORMAL,
    DISABLED,
    LOADING,
    LOADING_WITH_TEXT
}
