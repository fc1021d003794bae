/*
 * Calls Throwable.addSuppressed through a cached reflective lookup, and supplies a Random from a
 * platform factory. Both methods are open for subclasses.
 */
package core.exceptions

import java.lang.reflect.Method
import kotlin.random.Random

/**
 * Platform helpers for suppressed exceptions and the default random source
 */
open class ExceptionHelper {

    open fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        // If the lookup found no method, the safe call makes this a no-op.
        ReflectionCache.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun newRandom(): Random = kotlin.random.b_2()

    /**
     * As a Kotlin object, the method lookups run once, on first access.
     */
    private object ReflectionCache {
        @JvmField
        val addSuppressedMethod: Method? = Throwable::class.java.methods
            .firstOrNull { it.name == "addSuppressed" && it.parameterTypes.firstOrNull() == Throwable::class.java }
        @JvmField
        val getSuppressedMethod: Method? = Throwable::class.java.methods
            .firstOrNull { it.name == "getSuppressed" }
    }

}
