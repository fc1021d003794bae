/*
 * Marker subtype of FeatureContainer with no extra members; FeatureContainerImpl implements it.
 */
package app.feature.manager

interface ScopedFeatureContainer : FeatureContainer
