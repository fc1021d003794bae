/*
 * Declares a marker type that adds no members to BaseFeature.
 */
package app.onboarding.callback

import app.di.registry.BaseFeature

interface ButtonAction : BaseFeature
