/*
 * Fetches a customer's distance label through CustomerRepository and turns every failure except
 * coroutine cancellation into null.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.delegate

import android.util.Log
import geo.model.UserDistanceModel
import customer.data.CustomerRepository
import ru.meltenex.sunlight.network.model.Status
import kotlin.coroutines.cancellation.CancellationException

class VideoReviewLocationUiDelegateImpl(
    private val geoGetUserDistanceInteractor: CustomerRepository
) : CustomerIdSource {
    override suspend fun loadToUserDistance(customerId: String): String? {
        return try {
            val dataWrapper = geoGetUserDistanceInteractor.getCustomerData(customerId)
            // Only a successful status yields a label; errors and thrown exceptions both give
            // null, except cancellation, which is rethrown.
            if (dataWrapper.status is Status.Success) {
                (dataWrapper.data as UserDistanceModel?)?.label
            } else null
        } catch (e: Throwable) {
            // Cancellation is rethrown so the calling coroutine can stop; any other throwable is
            // logged by customer id only and swallowed.
            if (e is CancellationException) throw e
            Log.d("PrivoFen", "user $customerId distance has not been loaded")
            null
        }
    }
}
