/*
 * Creates a SharedPrefDateTimeDelegate around the given UnitSupplier, inlined at each call site.
 */
package app.feedback.ui

import xyz.ixrenia.screenshot.UnitSupplier

/**
 * Собственные делегаты
 **/
object InitializerFactory {

    inline fun <R : Any> provideSharedPrefInitializer(initializer: UnitSupplier): SharedPrefDateTimeDelegate {
        return SharedPrefDateTimeDelegate(initializer)
    }
}
