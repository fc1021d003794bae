/*
 * Marker interface for the dating feature; it adds nothing to BaseFeature.
 */
package app.dating.api

import app.di.registry.BaseFeature

interface DatingFeatureApi : BaseFeature
