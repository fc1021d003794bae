/*
 * Declares a feature contract that adds no members beyond BaseFeature.
 */
package app.contracts

import app.di.registry.BaseFeature

interface FeatureContract : BaseFeature
