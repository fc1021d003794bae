/*
 * Opens a customer by sending a search screen to the router. Each call builds a new search model
 * from SearchUiModelFactory and passes null for the history model.
 */
package app.drawable

import app.router.DefaultsHolder
import customer.navigation.CustomerNavigator
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.network.model.viewdata.NavigationData

class SearchNavigatorImpl(
    private val router: DefaultsHolder
) : CustomerNavigator {
    override fun openCustomer(customerId: String) {
        val searchUiModel = SearchUiModelFactory.createSearchUiModel()
        router.navigateTo(
            SearchScreenFactory.createScreen(
                customerId = customerId,
                searchUiModel = searchUiModel,
                historyUiModel = null
            )
        )
    }
}
