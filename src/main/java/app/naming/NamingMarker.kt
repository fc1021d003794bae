package app.naming

/** Marker interface. */
interface NamingMarker
