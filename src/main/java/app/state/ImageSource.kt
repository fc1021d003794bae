/*
 * Contract for a source of notification page images. It exposes observable page data plus loading
 * and has-more flags. It can save onboarding and push-reward responses and load an image by a
 * nullable URL with a suspending call.
 */
package app.state

import androidx.lifecycle.LiveData
import app.onboarding.data.OnboardingResponse
import auth.model.PushActivationsRewardStatusResponse
import auth.NotificationsPage
import auth.PageImage
import ru.meltenex.sunlight.network.model.DataWrapper

interface ImageSource {

    val images : LiveData<NotificationsPage?>
    val isLoading : Boolean
    val hasMore : Boolean

    suspend fun saveUser(dataWrapper : DataWrapper<OnboardingResponse>)
    suspend fun saveItems(dataWrapper : DataWrapper<PushActivationsRewardStatusResponse>)
    suspend fun loadImage(imageUrl : String?) : PageImage

}
