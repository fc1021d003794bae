/*
 * Supplies one DispatchersProvider object whose three getters hand back the coroutine library's
 * shared IO, Main and Default dispatchers, the same instances on every call.
 */
package app.dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object ThemeConstants {
    /** The platform's dispatchers. */
    val defaultProvider: DispatchersProvider = object : DispatchersProvider {
        override fun getIo(): CoroutineDispatcher = Dispatchers.IO

        override fun getMain(): CoroutineDispatcher = Dispatchers.Main

        override fun getDefault(): CoroutineDispatcher = Dispatchers.Default
    }
}
