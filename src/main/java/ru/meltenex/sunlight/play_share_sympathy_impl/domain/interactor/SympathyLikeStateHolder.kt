/*
 * Keeps one process-wide shared flow that carries like-state events to whoever collects it.
 */
package ru.meltenex.sunlight.play_share_sympathy_impl.domain.interactor

import kotlinx.coroutines.flow.MutableSharedFlow
import app.sympathy2.SympathyLikeState

object SympathyLikeStateHolder {
    val likeStateFlow: MutableSharedFlow<SympathyLikeState> = MutableSharedFlow()
}
