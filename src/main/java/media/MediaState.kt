package media

/** A state of the encoder machine. */
interface MediaState
