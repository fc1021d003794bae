package app.di13

import cloud.galvenor.mobile_sdk.di.modules.d_2
import kotlin.reflect.KProperty

/**
 * Runs initializer on GalvenorDI.appModule at every read, without caching, and throws before init.
 */
internal class DiPropertyDelegate<T>(private val initializer: d_2.() -> T) {

    operator fun getValue(
        thisRef: Any,
        property: KProperty<*>,
    ): T = with(GalvenorDI.appModule, initializer)
}
