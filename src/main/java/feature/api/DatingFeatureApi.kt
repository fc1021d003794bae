/*
 * Marker interface for the dating feature that adds nothing to BaseFeature.
 */
package feature.api

import app.di.registry.BaseFeature

interface DatingFeatureApi : BaseFeature
