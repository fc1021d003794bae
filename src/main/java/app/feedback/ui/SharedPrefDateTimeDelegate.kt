/*
 * Property delegate for a DateTime stored in SdkPreferences.globalTimerStart and kept in memory
 * after the first read or write. Reads go to preferences only while nothing is cached, and writes
 * update both the cache and preferences.
 */
package app.feedback.ui

import javax.inject.Inject
import org.joda.time.DateTime
import kotlin.reflect.KProperty
import xyz.ixrenia.screenshot.SdkComponentHolder
import xyz.ixrenia.screenshot.SdkPreferences
import xyz.ixrenia.screenshot.UnitSupplier

class SharedPrefDateTimeDelegate(initializer: UnitSupplier) {
    @Inject
    lateinit var sharedPrefApi: SdkPreferences
    private var cachedValue: DateTime? = null
    operator fun getValue(form: Any, property: KProperty<*>): DateTime {
        return cachedValue ?: sharedPrefApi.globalTimerStart.apply {
            cachedValue = this
        }
    }

    operator fun setValue(form: Any, property: KProperty<*>, newValue: DateTime) {
        cachedValue = newValue
        sharedPrefApi.globalTimerStart = newValue
    }

    init {
        // Injects sharedPrefApi at construction, which the first getValue or setValue needs.
        SdkComponentHolder.getSdkComponent().injectRecycler(this)
    }
}
