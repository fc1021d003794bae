/*
 * Suspending lookups by customer id: distance data in a DataWrapper, and a nullable name.
 */
package customer.data

import geo.model.UserDistanceModel
import ru.meltenex.sunlight.network.model.DataWrapper

interface CustomerRepository {

    suspend fun getCustomerData(customerId: String): DataWrapper<UserDistanceModel>

    suspend fun getCustomerName(customerId: String): String?

}
