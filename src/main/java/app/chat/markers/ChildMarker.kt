/*
 * Member-less marker interface that extends ParentMarker, and through it BaseMarker.
 */
package app.chat.markers

interface ChildMarker : ParentMarker
