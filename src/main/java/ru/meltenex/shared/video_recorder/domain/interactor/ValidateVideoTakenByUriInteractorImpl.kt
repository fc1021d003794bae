/*
 * Validates a video picked by content URI. It opens a file descriptor for the URI and copies the
 * content into a new user file named after the URI's display name. It then passes the config, the
 * copy and the descriptor to the VideoValidator and returns its error list. The descriptor is used
 * only inside withFileDescriptor.
 */
package ru.meltenex.shared.video_recorder.domain.interactor

import android.net.Uri
import app.rating.model.ProportionSpec
import java.io.FileNotFoundException
import logging.Logger2
import ru.meltenex.shared.video_recorder.domain.validator.PickedTorneTroError
import ru.meltenex.shared.video_recorder.util.ContentUriHelper
import app.storage.UserFileStorage
import video.validation2.VideoValidator

class ValidateVideoTakenByUriInteractorImpl(
    private val contentResolverAccessor: ContentUriHelper,
    private val filesRepository: UserFileStorage,
    private val pickedVideoValidator: VideoValidator
) : PickedVideoValidator {
    override fun validateVideoUri(
        uri: Uri,
        config: ProportionSpec
    ): List<PickedTorneTroError> {
        return contentResolverAccessor.withFileDescriptor(uri) {
            // A missing descriptor is reported as a thrown FileNotFoundException, not as a
            // validation error, so callers must catch it.
            if (it == null){
                if (Logger2.outputCount() > 0) Logger2.d(null, "fileDescriptor == null")
                throw FileNotFoundException("fileDescriptor == null")
            }
            val originalFileName: String? = contentResolverAccessor.queryDisplayName(uri)
            // If the display name query returns null, the non-null assertion throws
            // NullPointerException before any copy is made.
            val videoFile = filesRepository.createUserFile(originalFileName!!, null)
            contentResolverAccessor.copyUriToFile(uri, videoFile)
            pickedVideoValidator.validate(config, videoFile, it)
        }
    }

    private companion object
}
