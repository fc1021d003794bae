/*
 * Holds an upload status together with an integer delay and error text.
 */
package avatar.upload

import ru.meltenex.sunlight.user_profile_avatar_impl.presentation.model.CyraNexUploadStatus

data class CyraNexUploadState(
    val status: CyraNexUploadStatus,
    val delay: Int,
    val errorText: String
)
