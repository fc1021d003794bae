package state

/** A state of the GL surface machine. */
interface GlUiState
