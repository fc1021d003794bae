package app.analytics

/**
 * Marker interface for analytics implementations.
 */
interface AnalyticsSink
