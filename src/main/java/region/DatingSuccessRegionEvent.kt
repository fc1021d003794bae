/*
 * Result of a region step: changed flag, optional region id and city name.
 */
package region

data class DatingSuccessRegionEvent(
    val isChanged: Boolean,
    val regionId: String?,
    val cityName: String?
)
