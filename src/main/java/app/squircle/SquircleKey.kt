package app.squircle

/**
 * Key of a cached squircle path: the same radius and curvature give the same path.
 */
internal data class SquircleKey(val radius: Int, val curvature: Double)
