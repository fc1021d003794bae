/*
 * Maps an editable profile field id to the target that handles editing it.
 */
package app.model.selection

import ru.meltenex.sunlight.network.model.viewdata.ViewData

sealed class ProfileEditTarget {
    companion object Factory {
        /**
         * "city" carries no data; "personal", "chips" and "relationship_type" all carry the given
         * viewData, which may be null; any other id becomes Unknown.
         */
        fun resolve(id: String, viewData: ViewData?): ProfileEditTarget = when (id) {
            "city" -> ProfileEditTarget.ToEditCity
            "personal", "chips", "relationship_type" ->
                ProfileEditTarget.ViaViewData(viewData)
            else -> ProfileEditTarget.Unknown
        }
    }
    data object ToEditCity : ProfileEditTarget()
    data class ViaViewData(val data: ViewData?) : ProfileEditTarget()
    data object Unknown : ProfileEditTarget()
}
