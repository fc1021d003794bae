/*
 * An empty sealed base that versioned geocoding responses extend, giving them one common type.
 */
package app.geocode

sealed class GeoCodingResponseBase {

}
