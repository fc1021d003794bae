/*
 * Keeps one process-wide shared flow that carries dating models to whoever collects it.
 */
package ru.meltenex.sunlight.play_share_sympathy_impl.domain.interactor

import kotlinx.coroutines.flow.MutableSharedFlow
import app.sympathy3.SympathyDatingModel

object SympathyDatingStateHolder {
    val datingStateFlow: MutableSharedFlow<SympathyDatingModel> = MutableSharedFlow()
}
