package app.block.di

import app.customer.api.CustomerApi
import app.userprofile.router.BlockRouter
import javax.inject.Inject

/**
 * Reads a customer's icebreaker from the customer API.
 */
class CustomerBlockRouter @Inject constructor(
    private val customerApi: CustomerApi,
) : BlockRouter {

    override suspend fun getIcebreakers(customerId: String) = customerApi.fetchCustomer(customerId)
}
