/*
 * Resolves a BaseMarker component from a provider and optional DiKey.
 */
package app.di14

import com.vk.di.DiKey
import markers.BaseMarker

interface ComponentFactory {
    fun resolve(provider: ComponentProvider, componentKey: DiKey<*>?): BaseMarker
}
