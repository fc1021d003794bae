package app.analytics5

/**
 * The marker interface shared by the analytics factories.
 */
interface AnalyticsTarget
