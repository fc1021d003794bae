package preferences.delegate

import android.content.SharedPreferences

/**
 * Базовый класс для хранилища настроек.
 *
 * Предоставляет удобные методы для создания делегатов различных типов настроек.
 * Упрощает работу с SharedPreferences.
 *
 * @param prefs SharedPreferences для хранения настроек
 */
abstract class BasePreferences(
    protected val prefs: SharedPreferences
) {

    /**
     * Создать booleanPreference с указанными параметрами.
     */
    protected fun booleanPreference(
        key: String,
        defaultValue: Boolean = false
    ): Preference<Boolean> {
        // Each call builds a new delegate; all delegates share prefs, so equal keys alias the same
        // stored value.
        return BooleanPreference(prefs, key, defaultValue)
    }

    /**
     * Создать intPreference с указанными параметрами.
     */
    protected fun intPreference(
        key: String,
        defaultValue: Int
    ): Preference<Int> {
        // No default here, so callers must choose the Int returned for a missing key.
        return IntPreference(prefs, key, defaultValue)
    }

    /**
     * Создать stringSetPreference с указанными параметрами.
     */
    protected fun stringSetPreference(
        key: String,
        defaultValue: Set<String>?
    ): Preference<Set<String>?> {
        // A null default lets callers tell "never stored" from an empty set.
        return StringSetPreference(prefs, key, defaultValue)
    }
}
