package app.delegates

import kotlin.reflect.KProperty

/**
 * Keeps one value behind the getValue and setValue delegate operators, so subclasses can veto a
 * write in beforeChange and react to it in afterChange. setValue asks beforeChange with the old
 * and new values first. It stores the value only on true, then passes both to afterChange. The
 * defaults accept every write and do nothing afterwards.
 */
abstract class ObservableProperty<V>(initialValue: V) : ReadWriteProperty<Any?, V> {

    private var value: V = initialValue

    protected open fun beforeChange(property: KProperty<*>, oldValue: V, newValue: V): Boolean {
        return true
    }

    protected open fun afterChange(property: KProperty<*>, oldValue: V, newValue: V) {
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): V {
        return value
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        val oldValue = this.value
        // A false result leaves the stored value untouched and skips afterChange entirely.
        if (!beforeChange(property, oldValue, value)) {
            return
        }
        this.value = value
        afterChange(property, oldValue, value)
    }

    override fun toString(): String
            = "ObservableProperty(value=$value)"
}
