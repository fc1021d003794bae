/*
 * Feature API contract that adds no members beyond BaseFeature.
 */
package app.base

import app.di.registry.BaseFeature

interface FeatureApi : BaseFeature {
}
