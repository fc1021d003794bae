package markers

/**
 * The common supertype of the component markers: a component factory builds one of them.
 */
interface BaseMarker
