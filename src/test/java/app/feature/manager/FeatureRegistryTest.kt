/*
 * Tests the feature container and the static FeatureRegistry with a hand-built holder.
 * ChatFeatureHolder counts its builds and reads a String dependency. container() wires that holder
 * with two global providers, the server URL and a set of share launchers, and returns both the
 * container and the holder. The first test shows that components are cached per identifier,
 * rebuilt after release, and that dependencies and launchers resolve through the registry. The
 * second shows IllegalStateException for an uninitialized registry or an unknown key.
 */
package app.feature.manager

import app.component.container.ComponentProvider
import app.component.container.KeyedComponentHolder
import app.component.container.KeyedComponentProvider
import app.di.registry.BaseFeature
import app.di.registry.FeatureRegistry
import app.screen.NavigationShareAction
import app.viewmodel.ServiceInitializers
import app.viewmodel.ViewModelInitializers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import zenvalia.ComponentsHolder

class FeatureRegistryTest {

    interface ChatFeature : BaseFeature {
        val server: String
    }

    interface OtherFeature : BaseFeature

    /**
     * built counts buildComponent calls, so a cached component can be told from a new one.
     */
    class ChatFeatureHolder(container: ScopedFeatureContainer) : KeyedComponentHolder<ChatFeature>(container) {
        var built = 0

        override fun buildComponent(identifier: String): ChatFeature {
            built++
            val server = getDependency(String::class.java)
            return object : ChatFeature {
                override val server = server
            }
        }
    }

    object ShareLauncher : NavigationShareAction

    /**
     * Wraps a fixed value as a global provider that gives the same value for every identifier.
     */
    private fun globalOf(value: Any) = object : ComponentProvider<Any> {
        override val component: Any = value
        override fun buildComponent(identifier: String): Any = value
    }

    private fun container(): Pair<FeatureContainerImpl, ChatFeatureHolder> {
        val container = FeatureContainerImpl()
        val holder = ChatFeatureHolder(container)
        // Launchers are found through this ComponentsHolder, registered as a global and keyed by
        // launcher class.
        val launchers = object : ComponentsHolder {
            override val components: Map<Class<*>, NavigationShareAction> =
                mapOf(ShareLauncher::class.java to ShareLauncher)
        }
        container.initialize(
            object : ServiceInitializers {
                override fun init(): Map<Class<*>, ComponentProvider<*>> = mapOf(
                    String::class.java to globalOf("https://chat.local"),
                    ComponentsHolder::class.java to globalOf(launchers),
                )
            },
            object : ViewModelInitializers {
                override fun init(): Map<Class<*>, KeyedComponentProvider<*>> =
                    mapOf(ChatFeature::class.java to holder)
            },
        )
        return container to holder
    }

    @After
    fun tearDown() {
        // The registry holds its container statically; resetting it makes the next test start
        // uninitialized, as the failure test expects.
        FeatureRegistry.setFeatureContainer(UninitializedFeatureContainer)
    }

    @Test
    fun featuresComeFromTheRegistryOncePerIdentifierUntilReleased() {
        val (container, holder) = container()
        FeatureRegistry.setFeatureContainer(container)

        val first = FeatureRegistry.getFeatureComponent(ChatFeature::class.java, "room:1") as ChatFeature
        assertEquals("https://chat.local", first.server)
        assertSame(first, FeatureRegistry.getFeatureComponent(ChatFeature::class.java, "room:1"))
        // A different identifier gets its own build: built is 2 after room:1 twice and room:2
        // once.
        assertNotSame(first, FeatureRegistry.getFeatureComponent(ChatFeature::class.java, "room:2"))
        assertEquals(2, holder.built)

        FeatureRegistry.releaseFeature(ChatFeature::class.java, "room:1")
        // After release the next lookup builds anew, taking built to 3.
        assertNotSame(first, FeatureRegistry.getFeatureComponent(ChatFeature::class.java, "room:1"))
        assertEquals(3, holder.built)

        assertEquals("https://chat.local", FeatureRegistry.getDependency(String::class.java))
        assertSame(ShareLauncher, FeatureRegistry.getFeatureLauncher(ShareLauncher::class.java))
    }

    @Test
    fun unknownKeysAndAnUninitializedRegistryFail() {
        // No container is set here, so the registry throws.
        assertThrows(IllegalStateException::class.java) {
            FeatureRegistry.getFeatureComponent(ChatFeature::class.java, "room:1")
        }

        val (container, _) = container()
        // Release looks the holder up without loading the holders first.
        assertThrows(IllegalStateException::class.java) { container.release(ChatFeature::class.java, "room:1") }
        // None of these is registered: OtherFeature, Int, and the NavigationShareAction interface
        // itself, since only ShareLauncher's class is a launcher key.
        assertThrows(IllegalStateException::class.java) { container.getFeature(OtherFeature::class.java, "x") }
        assertThrows(IllegalStateException::class.java) { container.get(Int::class.java) }
        assertThrows(IllegalStateException::class.java) { container.getLauncher(NavigationShareAction::class.java) }
    }
}
