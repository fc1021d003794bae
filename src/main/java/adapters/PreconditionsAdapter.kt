/*
 * Shows a fixed list of PreconditionData rows through preconditionDelegate, and the constructor's
 * list becomes the adapter's items once, in init.
 */
package adapters

import app.common.adapters.BaseItemsAdapter
import ru.meltenex.sunlight.user_profile_avatar_impl.presentation.adapter.preconditionDelegate
import avatar.upload.PreconditionData

class PreconditionsAdapter(preconditionData: List<PreconditionData>):
    BaseItemsAdapter<List<PreconditionData>>(adapterDelegate = preconditionDelegate()) {
    init {
        items = preconditionData
    }
}
