/*
 * Phone page content: video with fallback image, title, contract and two button labels.
 */
package auth

import ru.meltenex.sunlight.auth_api.onboarding.data.model.Video

data class PhonePage(
    val fallbackImage: String,
    val video: Video,
    val title: String,
    val contract: Contract,
    val obtainCodeButtonText: String,
    val authLaterButtonText: String
)
