package ru.meltenex.shared.video_recorder.camera.util

import android.annotation.SuppressLint
import androidx.camera.core.UseCase

// UseCase state callback to indicate when each use case reaches the ACTIVE state
@SuppressLint("RestrictedApi")
internal class UseCaseActiveCallback(
    private val onUseCaseActive: () -> Unit
) : UseCase.StateChangeCallback {
    /**
     * Only this callback forwards to onUseCaseActive; the other state changes are ignored.
     */
    override fun onUseCaseActive(useCase: UseCase) {
        onUseCaseActive()
    }

    override fun onUseCaseInactive(useCase: UseCase) {}

    override fun onUseCaseUpdated(useCase: UseCase) {}

    override fun onUseCaseReset(useCase: UseCase) {}
}
