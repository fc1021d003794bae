/*
 * Declares a default method that builds a parsable call to orders.getPersonalDiscount, whose JSON
 * reply is unwrapped from an ApiResponse envelope to the discount DTO.
 */
package app.api.orders

import api.json.Parsable
import com.google.gson.reflect.TypeToken
import com.vk.api.generated.orders.dto.OrdersPersonalDiscountDto
import com.vk.superapp.api.generated.GsonHolder
import com.vk.superapp.api.generated.InternalApiMethodCall

interface PersonalDiscountApi {

    fun getPersonalDiscount(): Parsable<OrdersPersonalDiscountDto> = InternalApiMethodCall("orders.getPersonalDiscount") {
        // The parameterized type is needed because Gson cannot see ApiResponse's generic argument
        // at runtime; without it, response would not be read as OrdersPersonalDiscountDto.
        val type = TypeToken.getParameterized(
            com.vk.superapp.api.generated.ApiResponse::class.java,
            OrdersPersonalDiscountDto::class.java
        ).getType()
        val result = GsonHolder.gson.fromJson<com.vk.superapp.api.generated.ApiResponse<OrdersPersonalDiscountDto>>(it, type)
        result.response
    }
}
