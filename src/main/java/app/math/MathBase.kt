package app.math

/**
 * Base class of [MathUtils].
 */
open class MathBase
