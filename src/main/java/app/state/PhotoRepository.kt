/*
 * Exposes an observable photo page and load status, plus suspending calls to download one image by
 * nullable URL and save onboarding data.
 */
package app.state

import androidx.lifecycle.LiveData
import app.onboarding.data.OnboardingResponse
import auth.PageImage
import auth.SlplayPage
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status

interface PhotoRepository {
    val photos: LiveData<SlplayPage?>
    val loadState: LiveData<Status>
    suspend fun downloadImage(imageUrl: String?): PageImage
    suspend fun savePhotos(dataWrapper: DataWrapper<OnboardingResponse>)
}
