package app.di.registry

/**
 * What FeatureRegistry hands out: every feature API and contract extends it; it adds no members.
 */
interface BaseFeature
