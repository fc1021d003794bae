/*
 * Adds a setValue operator to the read-only contract, so var properties can delegate to it.
 */
package app.delegates

import kotlin.reflect.KProperty

interface ReadWriteProperty<T, V> : ReadOnlyProperty<T, V> {

    override operator fun getValue(thisRef: T, property: KProperty<*>): V

    operator fun setValue(thisRef: T, property: KProperty<*>, value: V)

}
