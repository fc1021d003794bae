/*
 * Holds a coordinate pair as single-precision latitude and longitude values.
 */
package geo.model

data class LatLng(val latitude: Float, val longitude: Float)
