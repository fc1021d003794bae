/*
 * Callback that receives a document's ViewData. The item may be null.
 */
package user.profile.documents

import ru.meltenex.sunlight.network.model.viewdata.ViewData

interface DocumentListener {
    fun onViewDataSelected(item: ViewData?)
}
