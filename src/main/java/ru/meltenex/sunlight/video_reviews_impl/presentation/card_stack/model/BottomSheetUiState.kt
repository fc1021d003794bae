/*
 * Lists the three states a bottom sheet UI can take.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.model

enum class BottomSheetUiState {
    OPEN, CLOSE, DISMISSED
}
