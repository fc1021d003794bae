/*
 * Suspending contract that loads an Icebreaker for one customer identifier, wrapped in
 * DataWrapper.
 */
package app.customer.api

import icebreaker.Icebreaker
import ru.meltenex.sunlight.network.model.DataWrapper

interface CustomerApi {
    suspend fun fetchCustomer(
        customerId: String,
    ): DataWrapper<Icebreaker>
}
