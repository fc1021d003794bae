package app.state

import androidx.lifecycle.A_2
import app.onboarding.data.OnboardingResponse
import auth.PageImage
import auth.SlplayPage
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status

interface PhotoRepository {
    val photos: A_2<SlplayPage?>
    val loadState: A_2<Status>
    /**
     * Accepts a null URL, so implementations must cover the missing-URL case.
     */
    suspend fun downloadImage(imageUrl: String?): PageImage
    suspend fun savePhotos(dataWrapper: DataWrapper<OnboardingResponse>)
}
