package room

/** The chat room under the name that the engine's utilities import. */
typealias Room = rooms.Room
