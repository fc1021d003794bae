/*
 * Marker interface that adds no members beyond those of BaseFeature.
 */
package renrerel

import app.di.registry.BaseFeature

interface RenreRelRouter: BaseFeature
