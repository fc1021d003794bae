/*
 * Value class of texts, an Image and an optional Video; every field except video is non-null.
 */
package auth

import ru.meltenex.sunlight.auth_api.onboarding.data.model.Video
import ru.meltenex.sunlight.network.model.Image

data class LocationBlock(
    val title: String,
    val detailsGettingPresent: String,
    val agreeButtonText: String,
    val disagreeButtonText: String,
    val image: Image,
    val video: Video?,
    val chooseCityButtonText: String
)
