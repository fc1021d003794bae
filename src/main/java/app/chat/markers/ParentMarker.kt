/*
 * Member-less marker interface that extends BaseMarker.
 */
package app.chat.markers

interface ParentMarker : BaseMarker
