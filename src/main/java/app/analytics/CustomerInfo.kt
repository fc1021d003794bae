/*
 * Mutable holder for an optional customer email and customer ID, both null by default.
 */
package app.analytics

class CustomerInfo(
    var email: String? = null,
    var customerId: String? = null
)
