/*
 * Creates a PersonalDiscountApi that relies only on the interface's default method.
 */
package app.api.orders

public fun createPersonalDiscountApi(): PersonalDiscountApi = object : PersonalDiscountApi {

}
