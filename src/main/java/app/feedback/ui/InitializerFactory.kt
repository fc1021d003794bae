package app.feedback.ui

import xyz.ixrenia.screenshot.IxreNiaImpl

/**
 * Собственные делегаты
 **/
internal object InitializerFactory {

    /**
     * Wraps the supplier in a delegate typed by R.
     */
    inline fun <R : Any> provideSharedPrefInitializer(initializer: IxreNiaImpl.UnitSupplier): SharedPrefDateTimeDelegate<R> {
        return SharedPrefDateTimeDelegate(initializer)
    }
}
