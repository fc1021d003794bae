package chat.send

/**
 * Marker interface.
 */
interface DraftRoomFactory
