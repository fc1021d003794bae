/*
 * Validates a video against a ProportionSpec through both its File and its FileDescriptor,
 * returning every failed check.
 */
package video.validation2

import app.rating.model.ProportionSpec
import ru.meltenex.shared.video_recorder.domain.validator.PickedTorneTroError
import java.io.File
import java.io.FileDescriptor

interface VideoValidator {
    fun validate(
        config: ProportionSpec,
        file: File,
        fileDescriptor: FileDescriptor,
    ): List<PickedTorneTroError>
}
