/*
 * Two Retrofit POST calls for VK sign-in, one on a v3 path; both send VkRequestBody and emit a
 * single wrapped VkAuthResponse through an RxJava Single.
 */
package auth.vk

import rx.Single
import retrofit2.http.Body
import retrofit2.http.POST
import ru.meltenex.sunlight.network.model.BaseResponse

interface VkAuthApi {

    @POST("/modules/customer-auth/v1/app/authorization/foreign/vk/")
    fun authorizeVk(@Body vkRequestBody: VkRequestBody): Single<BaseResponse<VkAuthResponse>>

    @POST("/v3/customers/authorization/foreign/vk/")
    fun authorizeVkV3(@Body vkRequestBody: VkRequestBody): Single<BaseResponse<VkAuthResponse>>
}
