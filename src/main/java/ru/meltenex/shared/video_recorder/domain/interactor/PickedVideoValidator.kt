/*
 * Contract for checking a video picked by URI against a proportion spec, returning every error
 * found.
 */
package ru.meltenex.shared.video_recorder.domain.interactor

import android.net.Uri
import app.rating.model.ProportionSpec
import ru.meltenex.shared.video_recorder.domain.validator.PickedTorneTroError

interface PickedVideoValidator {
    fun validateVideoUri(
        uri: Uri,
        config: ProportionSpec
    ): List<PickedTorneTroError>
}
