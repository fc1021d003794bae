/*
 * Sends an app rating to the remote rating API on the IO dispatcher and turns the raw response
 * into a DataWrapper. It does no validation and passes the rating on as text.
 */
package ru.meltenex.sunlight.app_rating_impl.data.repository

import dispatchers.DispatchersProvider
import kotlinx.coroutines.withContext
import app.dating.rating.DatingAppRatingApi
import app.rating.AppRateRequest
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter
import ru.meltenex.sunlight.network.model.DataWrapper

class AppRatingRepositoryImpl(
    private val appRatingRestApi: DatingAppRatingApi,
    private val converter: HttpResultToDataWrapperConverter,
    private val dispatchersProvider: DispatchersProvider,
) : AppRatingRepository {

    override suspend fun sendRating(rating: Int, comment: String?): DataWrapper<Unit> {
        return withContext(dispatchersProvider.io()) {
            // The rating is sent as text, for example 4 becomes "4"; a null comment is passed
            // through unchanged.
            val request = AppRateRequest(
                rating = rating.toString(),
                comment = comment,
            )
            val result = appRatingRestApi.createAppRating(request)
            // The converter's rules on the API result decide whether callers see success or
            // failure.
            converter.convertBaseResponse(result)
        }
    }

}
