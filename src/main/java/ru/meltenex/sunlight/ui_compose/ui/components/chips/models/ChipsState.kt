/*
 * Normal or disabled chip appearance.
 */
package ru.meltenex.sunlight.ui_compose.ui.components.chips.models

enum class ChipsState {
    NORMAL, DISABLE
}
