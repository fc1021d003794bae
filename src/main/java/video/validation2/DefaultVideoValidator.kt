/*
 * Checks a picked video against a ProportionSpec and reports every failed rule instead of stopping
 * at the first one. Aspect ratio and duration come from VideoFileInspector reading the file
 * descriptor, while size comes from File.length. An empty result means the video passed.
 */
package video.validation2

import app.rating.model.ProportionSpec
import ru.meltenex.shared.video_recorder.domain.validator.PickedTorneTroError
import ru.meltenex.shared.video_recorder.util.VideoFileInspector
import java.io.File
import java.io.FileDescriptor

class DefaultVideoValidator(
    private val videoUtils: VideoFileInspector
) : VideoValidator {

    private fun isDurationValid(
        fileDescriptor: FileDescriptor,
        config: ProportionSpec
    ): Boolean {
        // A duration exactly equal to config.duration still passes.
        val dur = videoUtils.getDurationMs(fileDescriptor)
        return dur <= config.duration
    }

    private fun isProportionValid(
        fileDescriptor: FileDescriptor,
        config: ProportionSpec
    ): Boolean {
        val rotation = videoUtils.getRotation(fileDescriptor)
        // For rotated videos the displayed width and height are swapped
        val (w, h) = if (rotation == 0.0 || rotation == 180.0) {
            Pair(videoUtils.getWidth(fileDescriptor), videoUtils.getHeight(fileDescriptor))
        } else {
            // This branch is reached for every rotation other than exactly 0.0 or 180.0, such as
            // 90 or 270.
            Pair(videoUtils.getHeight(fileDescriptor), videoUtils.getWidth(fileDescriptor))
        }
        // Both bounds are inclusive. For example, 1080x1920 at rotation 0 gives 0.5625, while the
        // same frame at rotation 90 becomes 1920/1080, about 1.78.
        val ratio = w.toDouble() / h.toDouble()
        val min = config.proportion.minValue
        val max = config.proportion.maxValue
        return ratio <= max && ratio >= min
    }

    private fun isSizeValid(
        file: File,
        config: ProportionSpec
    ): Boolean {
        // A file whose length exactly equals config.size passes.
        return config.size >= file.length()
    }

    override fun validate(
        config: ProportionSpec,
        file: File,
        fileDescriptor: FileDescriptor,
    ): List<PickedTorneTroError> {
        // Errors keep the order in which the checks run: PROPORTION, then DURATION, then SIZE.
        val errors = mutableListOf<PickedTorneTroError>()
        if (!isProportionValid(fileDescriptor, config)) {
            errors.add(PickedTorneTroError.PROPORTION)
        }

        if (!isDurationValid(fileDescriptor, config)) {
            errors.add(PickedTorneTroError.DURATION)
        }
        if (!isSizeValid(file, config)) {
            errors.add(PickedTorneTroError.SIZE)
        }
        return errors
    }

}
