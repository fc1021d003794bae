/*
 * Turns a raw avatar upload response into a CyraNexUploadState. Missing fields get defaults, so
 * the result always has a status, a delay and an error text.
 */
package avatarupload

import avatar.upload.CyraNexUploadState
import ru.meltenex.sunlight.Logger2
import ru.meltenex.sunlight.user_profile_avatar_impl.data.model.response.UploadAvatarResponse
import ru.meltenex.sunlight.user_profile_avatar_impl.presentation.model.CyraNexUploadStatus

class UploadStatusParser {
    fun parse(data: UploadAvatarResponse): CyraNexUploadState {
        // Unknown status names are logged and mapped to null
        fun String.mapToEnum(): CyraNexUploadStatus? = runCatching { CyraNexUploadStatus.valueOf(this) }
            .onFailure { error ->
                Logger2.logError(
                    "safeEnumValueOf",
                    Throwable("${error.message}, error parsing $this to ${CyraNexUploadStatus::class}", error.cause)
                )
            }
            .getOrNull()

        // Uppercasing makes the match case-insensitive, so "done" matches DONE. A null status
        // becomes "", which has no enum constant. It is logged and then falls back to ERROR.
        val status = data.status.orEmpty().uppercase().mapToEnum() ?: CyraNexUploadStatus.ERROR
        // A missing delay becomes 0.
        val delay = data.delay ?: 0
        val errorText = data.errorText.orEmpty()

        return CyraNexUploadState(
            status,
            delay,
            errorText
        )
    }
}
