/*
 * Declares the getValue operator contract that read-only property delegates implement.
 */
package app.delegates

import kotlin.reflect.KProperty

interface ReadOnlyProperty<T, V> {

    operator fun getValue(thisRef: T, property: KProperty<*>): V

}
