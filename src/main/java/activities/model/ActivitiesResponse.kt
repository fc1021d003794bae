/*
 * Gson-mapped activities page whose groups list is declared non-null, while pagination and the
 * empty block may be absent.
 */
package activities.model

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.Pagination

data class ActivitiesResponse(
    @SerializedName("pagination")
    var pagination: Pagination?,
    @SerializedName("empty_block")
    var emptyBlock: ActivitiesEmptyBlock?,
    @SerializedName("groups")
    var groups: List<ActivitiesGroup>
)
