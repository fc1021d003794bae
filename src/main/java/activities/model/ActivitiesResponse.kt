package activities.model

import ru.meltenex.sunlight.network.model.Pagination

/**
 * The groups field is declared non-null, unlike the other fields; only emptyBlock and pagination
 * may be absent.
 */
data class ActivitiesResponse(
    @R6.c_2("pagination")
    var pagination: Pagination?,
    @R6.c_2("empty_block")
    var emptyBlock: ActivitiesEmptyBlock?,
    @R6.c_2("groups")
    var groups: List<ActivitiesGroup>
)
