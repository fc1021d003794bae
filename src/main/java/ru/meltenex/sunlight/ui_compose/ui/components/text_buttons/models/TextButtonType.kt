/*
 * Names the two visual styles a text button can take.
 */
package ru.meltenex.sunlight.ui_compose.ui.components.text_buttons.models

enum class TextButtonType {
    PRIMARY, SECONDARY
}
