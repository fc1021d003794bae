/*
 * Tests DiContainer lookups against factories that count how many components they build. The
 * application DI context is configured with a factory, and repeated lookups must reuse a single
 * instance. A lookup of an unregistered marker must throw IllegalStateException. A weak-reference
 * context owned by an ExperimentGate object must release its component when destroyed, so the next
 * lookup builds a new one.
 */
package com.vk.di

import android.app.Application
import app.di14.ComponentFactoryBase
import app.di14.ComponentProvider
import com.vk.di.context.DiContextImpl
import com.vk.di.context.DiContextResolver
import com.vk.di.context.weakRefDiContext
import diconfig.configure
import experiments.ExperimentGate
import markers.ComponentMarker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiGraphTest {

    class Shared : ComponentMarker
    class Released : ComponentMarker
    class Unregistered : ComponentMarker

    /**
     * Shared by every factory made by counting. JUnit builds a new test instance per test, so the
     * count starts at 0 in each.
     */
    private var built = 0

    private fun <T : ComponentMarker> counting(make: () -> T) = object : ComponentFactoryBase<T> {
        // The counter rises only after make() returns, so a factory that throws is not counted.
        override fun create(provider: ComponentProvider): T = make().also { built++ }
    }

    @Before
    fun setUp() {
        init()
    }

    @Test
    fun applicationComponentIsBuiltOnceFromItsRegisteredFactory() {
        val context = DiContextResolver.applicationDiContext(RuntimeEnvironment.getApplication())
        configure(context) { register(Shared::class, counting { Shared() }) }

        val first = DiContainer.obtainComponent(context, Shared::class)

        // The marker-class lookup and the Class-based lookup must resolve to the same cached
        // instance, and built stays 1.
        assertSame(first, DiContainer.obtainComponentByClass(context, Shared::class.java))
        assertEquals(1, built)
        assertThrows(IllegalStateException::class.java) {
            DiContainer.obtainComponentByClass(context, Unregistered::class.java)
        }
    }

    @Test
    fun componentIsReleasedWhenTheLastContextHoldingItIsDestroyed() {
        configure(DiContextResolver.applicationDiContext(RuntimeEnvironment.getApplication())) {
            register(Released::class, counting { Released() })
        }
        // An empty object that serves only as the owner the weak-reference context is tied to.
        val owner = object : ExperimentGate {}
        val context = owner.weakRefDiContext()
        val first = DiContainer.obtainComponent(context, Released::class)
        assertSame(first, DiContainer.obtainComponent(context, Released::class))

        (context as DiContextImpl).destroy()

        // A new context for the same owner rebuilds the component after the destroy. Two builds in
        // total shows the old instance was released rather than reused.
        assertNotSame(first, DiContainer.obtainComponent(owner.weakRefDiContext(), Released::class))
        assertEquals(2, built)
    }
}
