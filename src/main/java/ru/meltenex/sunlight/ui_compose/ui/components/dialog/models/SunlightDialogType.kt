/*
 * Names the two dialog kinds, alert and floating sheet.
 */
package ru.meltenex.sunlight.ui_compose.ui.components.dialog.models

public enum class SunlightDialogType {
    ALERT,
    FLOATING_SHEET,
}
