/*
 * The visual variants of the dating button; XML attribute integers select them by position.
 */
package ru.meltenex.sunlight.ui_compose_dating.components.buttons.models

enum class DatingButtonType {
    PRIMARY,
    SECONDARY,
    OUTLINED,
    GRAYSCALE,
    TEXT;
}
