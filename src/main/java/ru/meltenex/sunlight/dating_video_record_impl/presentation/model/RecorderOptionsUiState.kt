/*
 * Each state carries top, side and bottom flags: IDLE sets all three, TIMER_SELECTOR only side,
 * COUNT_DOWN none.
 */
package ru.meltenex.sunlight.dating_video_record_impl.presentation.model

enum class RecorderOptionsUiState(
    val top: Boolean,
    val side: Boolean,
    val bottom: Boolean,
) {
    IDLE(true, true, true),
    TIMER_SELECTOR(false, true, false),
    COUNT_DOWN(false, false, false)
}
