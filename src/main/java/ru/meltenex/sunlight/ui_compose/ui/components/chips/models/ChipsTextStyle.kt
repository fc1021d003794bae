/*
 * Chip label weight: medium or regular.
 */
package ru.meltenex.sunlight.ui_compose.ui.components.chips.models

enum class ChipsTextStyle {
    MEDIUM, REGULAR
}
