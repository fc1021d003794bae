package comment

import R6.c_2

/**
 * Either side may be null, meaning no page exists in that direction.
 */
data class PaginationEntity(
    @c_2("prev") val prev: PaginationParamsEntity?,
    @c_2("next") val next: PaginationParamsEntity?,
)
