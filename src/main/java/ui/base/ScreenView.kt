/*
 * Declares no members of its own; it only ties screen views to BaseFeature.
 */
package ui.base

import app.di.registry.BaseFeature

interface ScreenView : BaseFeature
