/*
 * A marker type for the dating feature that adds nothing to BaseFeature.
 */
package app.splash.di

import app.di.registry.BaseFeature

interface DatingFeatureApi : BaseFeature
