/*
 * Member-less marker interface extending ChildMarker, so it also counts as a ParentMarker.
 */
package app.chat.markers

interface LeafMarker : ChildMarker
