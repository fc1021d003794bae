/*
 * Resolves marker components through a per-context dependency graph. obtainComponent first asks
 * the ComponentHolder. Otherwise it finds the owner context among this context and its ancestors.
 * That owner builds or reuses a DependencyNode from its factory, and this context's self node is
 * linked to it. destroy unlinks the self node and walks outward, removing each node nothing else
 * depends on, in that node's owner. A lock shared by all instances guards these graph changes.
 */
package com.vk.di.context

import com.vk.di.ComponentHolder
import app.di14.ComponentFactory
import graph.ComponentNode
import graph.ComponentNodeKey
import graph.DependencyCollector
import graph.DependencyNode
import graph.PushersWorker
import graph.SelfNodeKey
import kotlin.reflect.KClass
import markers.BaseMarker
import markers.OwnerBoundMarker

class DiContextImpl(
    private val name: String?,
    val parentDiContexts: List<DiContextImpl>,
    val associatedComponents: List<KClass<out BaseMarker>>,
    private val componentHolder: ComponentHolder,
) : DiContext {
    /**
     * Nodes live in the graph of the context that owns them, so releasing a node must go through
     * findOwner.
     */
    private val dependencyGraph = PushersWorker()
    /**
     * Keyed by exact marker class; registering the same class again replaces the factory.
     */
    val factories = mutableMapOf<KClass<out BaseMarker>, ComponentFactory>()

    private fun selfNode(): ComponentNode {
        val nodeKey = SelfNodeKey(this)
        val nodes = dependencyGraph.nodes
        // The self node is created on first use and reused afterwards, keyed by this context.
        val node = nodes.getOrPut(nodeKey) { ComponentNode(key = nodeKey, value = this) } as ComponentNode
        return node
    }

    // Drops the node once nothing depends on it, releasing its dependencies in their owner contexts
    private fun releaseNode(node: DependencyNode) {
        if (node.dependents.isEmpty()) {
            // Iterates over a copy, because unlink changes the node's dependency set.
            for (dependency in HashSet(node.dependencies)) {
                PushersWorker.unlink(node, dependency)
                // The dependency may live in another context's graph, so release runs on its
                // owner. That call recurses while nodes lose their last dependent.
                findOwner(dependency.key).releaseNode(dependency)
            }
            dependencyGraph.removeNode(node.key)
        }
    }

    // Unlinks this context from everything it obtained and removes its own node
    private fun releaseSelfNode() {
        // If this context never obtained anything, selfNode() creates an empty node here, and it
        // is removed below.
        for (dependencyNode in HashSet(selfNode().dependencies)) {
            PushersWorker.unlink(selfNode(), dependencyNode)
            findOwner(dependencyNode.key).releaseNode(dependencyNode)
        }
        dependencyGraph.removeNode(selfNode().key)
    }

    fun obtainComponentNode(componentNodeKey: ComponentNodeKey<out BaseMarker>): DependencyNode {
        // A node already in the graph is returned as is, so one key yields one component instance
        // per owner.
        val existingNode = dependencyGraph.getNode(componentNodeKey) as? DependencyNode
        if (existingNode != null) {
            return existingNode
        }

        val componentFactory = findComponentFactory(componentNodeKey.kClass)
        val dependencyCollector = DependencyCollector(this)
        // The collector is bound to this context. After resolve, its dependencies list holds the
        // nodes that get linked below.
        val component = componentFactory.resolve(dependencyCollector, componentNodeKey.qualifier)
        val dependencyNode = DependencyNode(componentNodeKey, component)
        // The node is stored before the links are made.
        dependencyGraph.putNode(componentNodeKey, dependencyNode)

        dependencyCollector.dependencies.forEach { PushersWorker.link(dependencyNode, it) }
        // An OwnerBoundMarker component gets the owner's self node as a dependent. It stays alive
        // until the owner itself is destroyed, even after all requesting contexts release it.
        if (component is OwnerBoundMarker) {
            PushersWorker.link(selfNode(), dependencyNode)
        }

        return dependencyNode
    }

    fun findComponent(componentNodeKey: ComponentNodeKey<out BaseMarker>): BaseMarker? {
        return componentHolder.findComponent(componentNodeKey.kClass, componentNodeKey.qualifier)
    }

    fun <C : BaseMarker> obtainComponent(componentNodeKey: ComponentNodeKey<C>): C {
        // A component found in the holder is returned without touching the graph, so nothing is
        // linked or released for it.
        val component = findComponent(componentNodeKey)
        if (component != null) {
            @Suppress("UNCHECKED_CAST")
            return component as C
        }
        val ownerContext = findOwner(componentNodeKey)
        val dependencyNode: DependencyNode
        // The lock belongs to the companion object, so every context shares it.
        synchronized(lock) {
            dependencyNode = ownerContext.obtainComponentNode(componentNodeKey)
            // Makes the requesting context a dependent. Its destroy later releases the node in the
            // owner.
            PushersWorker.link(selfNode(), dependencyNode)
        }
        @Suppress("UNCHECKED_CAST")
        return dependencyNode.value as C
    }

    fun destroy() {
        synchronized(lock) {
            releaseSelfNode()
        }
    }

    fun findOwner(componentNodeKey: ComponentNodeKey<*>): DiContextImpl {
        return findOwner(componentNodeKey.kClass)
    }

    fun <C : BaseMarker> registerFactory(kClass: KClass<C>, factory: ComponentFactory) {
        factories[kClass] = factory
    }

    private companion object {
        private val lock = Any()
    }
}
