// Stand-in for VK's DI library's dependency graph (not served): the nodes of one DI context, keyed by the
// component they hold (or by the context itself), with links from each node to the nodes it depends on.
package graph

import com.vk.di.DiKey
import kotlin.reflect.KClass
import markers.BaseMarker

interface NodeKey

data class ComponentNodeKey<C : BaseMarker>(val kClass: KClass<C>, val qualifier: DiKey<*>?) : NodeKey

data class SelfNodeKey(val owner: Any) : NodeKey

abstract class Node<K : NodeKey>(val key: K) {
    val dependencies = HashSet<DependencyNode>()
    val dependents = HashSet<Node<*>>()
}

/** The node of a DI context itself: what it obtained hangs on it. */
class ComponentNode(key: NodeKey, val value: Any) : Node<NodeKey>(key)

/** The node of a built component. */
class DependencyNode(key: ComponentNodeKey<*>, val value: BaseMarker) : Node<ComponentNodeKey<*>>(key)

class PushersWorker {
    val nodes = HashMap<NodeKey, Node<*>>()

    fun getNode(key: NodeKey): Node<*>? = nodes[key]

    fun putNode(key: NodeKey, node: Node<*>) {
        nodes[key] = node
    }

    fun removeNode(key: NodeKey) {
        nodes.remove(key)
    }

    companion object {
        fun link(from: Node<*>, to: DependencyNode) {
            from.dependencies.add(to)
            to.dependents.add(from)
        }

        fun unlink(from: Node<*>, to: DependencyNode) {
            from.dependencies.remove(to)
            to.dependents.remove(from)
        }
    }
}
