/*
 * Callbacks a view raises for item clicks, dismissal and received ViewData.
 */
package listener

import app.banner.ListItem
import ru.meltenex.sunlight.network.model.viewdata.ViewData

interface ViewEventListener {
    fun onItemClick(listItem: ListItem.MatchItem)
    fun onDismiss()
    fun onViewDataReceived(viewData:ViewData)
}
