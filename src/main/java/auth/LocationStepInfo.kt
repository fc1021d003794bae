/*
 * Bundles both location blocks with a city name that callers may omit.
 */
package auth

data class LocationStepInfo(
    val locationBlock: LocationBlock,
    val nonAuthLocationBlock: NonAuthLocationBlock,
    val cityName: String = ""
)
