/*
 * Memberless marker extending TypeMarker; isSubtypeOf compares two of these.
 */
package app.types.model

interface RigidTypeMarker : TypeMarker
