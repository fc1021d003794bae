/*
 * Memberless marker extending FlexibleTypeMarker; asDefinitelyNotNull returns it or null.
 */
package app.types.model

interface IntersectionTypeMarker : FlexibleTypeMarker
