/*
 * Declares the navigation contract for opening a customer by id.
 */
package customer.navigation

import app.screen.NavigationShareAction

interface CustomerNavigator : NavigationShareAction {
    fun openCustomer(customerId: String)
}
