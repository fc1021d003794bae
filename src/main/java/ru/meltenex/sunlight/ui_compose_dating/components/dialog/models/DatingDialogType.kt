package ru.meltenex.sunlight.ui_compose_dating.components.dialog.models

/**
 * Chooses between a centred alert and a floating bottom sheet presentation.
 */
enum class DatingDialogType {
    ALERT, FLOATING_SHEET
}
