// Stand-in for VK's DI library's dependency collector (not served): the provider handed to a component
// factory by a DI context; it keeps the nodes that the built component depends on.
package graph

import app.di14.ComponentProvider
import com.vk.di.context.DiContextImpl

class DependencyCollector(val diContext: DiContextImpl) : ComponentProvider {
    val dependencies = ArrayList<DependencyNode>()
}
