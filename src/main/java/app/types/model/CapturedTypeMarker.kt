/*
 * Memberless marker interface; any implementer is also a RigidTypeMarker.
 */
package app.types.model

interface CapturedTypeMarker : RigidTypeMarker
