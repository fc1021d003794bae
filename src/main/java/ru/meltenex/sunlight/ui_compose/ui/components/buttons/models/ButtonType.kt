/*
 * Button styles. The XML type attribute's integer selects one by ordinal, so their order matters.
 */
package ru.meltenex.sunlight.ui_compose.ui.components.buttons.models

enum class ButtonType {
    PRIMARY,
    SECONDARY,
    OUTLINED,
    FLAT,
    BRAND
}
