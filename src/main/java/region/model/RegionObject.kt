package region.model

/**
 * A region entry; subdomain is the only field that may be null.
 */
data class RegionObject(
    @R6.c_2("id")
    val id: String,
    @R6.c_2("name")
    val name: String,
    @R6.c_2("subdomain")
    val subdomain: String?,
    @R6.c_2("count")
    val count: Int
)
