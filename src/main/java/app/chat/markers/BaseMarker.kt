package app.chat.markers

/**
 * Root of the chat marker types; it adds no members.
 */
interface BaseMarker
