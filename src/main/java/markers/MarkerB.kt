/*
 * Marker interface extending BaseMarker, with no members of its own.
 */
package markers

interface MarkerB : BaseMarker
