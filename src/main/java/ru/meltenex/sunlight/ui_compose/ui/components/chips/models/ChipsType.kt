/*
 * Whether a chip shows a cross icon.
 */
package ru.meltenex.sunlight.ui_compose.ui.components.chips.models

enum class ChipsType {
    WITH_CROSS, WITHOUT_CROSS
}
