/*
 * Single-operation contract deciding whether one RigidTypeMarker is a subtype of another.
 */
package app.types.model

interface TypeSubtypeChecker {

  fun isSubtypeOf(subtype: RigidTypeMarker, supertype: RigidTypeMarker): Boolean
}
