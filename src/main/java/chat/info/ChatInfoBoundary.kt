/*
 * Marker interface: a BaseFeature type that adds no members.
 */
package chat.info

import app.di.registry.BaseFeature

interface ChatInfoBoundary : BaseFeature
