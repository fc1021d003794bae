/*
 * Member-less marker interface with a nested marker interface; both extend BaseMarker.
 */
package app.chat.markers

interface NestedMarker : BaseMarker {

    interface NestedMarkerBase : BaseMarker
}
