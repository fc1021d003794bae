/*
 * Memberless refinement of RigidTypeMarker; capture-status and integer-literal queries take it.
 */
package app.types.model

interface SimpleTypeMarker : RigidTypeMarker
