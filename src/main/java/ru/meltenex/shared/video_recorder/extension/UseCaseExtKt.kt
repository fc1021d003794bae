package ru.meltenex.shared.video_recorder.extension

import androidx.camera.core.UseCase
import ru.meltenex.shared.video_recorder.camera.util.UseCaseMethodAccessors

/** Wrapper to attach a [UseCase.c_2] to the underlying use case. */
internal fun UseCase.attachCallback(callback: UseCase.StateChangeCallback) {
    // Called through a stored method accessor rather than directly; each invoke passes this use
    // case as the receiver.
    UseCaseMethodAccessors.getAddStateChangeCallbackMethod().invoke(
        this,
        callback
    )
}

/** Wrapper to detach a [UseCase.c_2] from the underlying use case. */
internal fun UseCase.detachCallback(callback: UseCase.StateChangeCallback) {
    // The callback must be the same instance passed to attachCallback for removal to match.
    UseCaseMethodAccessors.getRemoveStateChangeCallbackMethod().invoke(
        this,
        callback
    )
}
