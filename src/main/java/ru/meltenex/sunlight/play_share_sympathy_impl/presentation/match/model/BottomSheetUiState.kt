/*
 * Three states of the bottom sheet: open, closed and dismissed.
 */
package ru.meltenex.sunlight.play_share_sympathy_impl.presentation.match.model

enum class BottomSheetUiState {
    OPEN,
    CLOSE,
    DISMISSED
}
