package app.di14

import com.vk.di.a_2
import markers.BaseMarker

interface ComponentFactory {
    /**
     * componentKey may be null, and implementations are free to ignore it.
     */
    fun resolve(provider: ComponentProvider, componentKey: a_2<*>?): BaseMarker
}
