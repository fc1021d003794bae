/*
 * Marker interface that lets web components register as a BaseFeature.
 */
package feature.web.di

import app.di.registry.BaseFeature

interface FeatureApi : BaseFeature
