/*
 * Contract a list screen implements to open a profile, hide loading and render view data.
 */
package fenbefen.ui

import ru.meltenex.sunlight.network.model.viewdata.ViewData

interface FenbefenListView {
    fun openCustomerProfile(customerId: String)
    fun hideLoading()
    fun showViewData(viewData: ViewData)
}
