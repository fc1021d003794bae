package preferences.delegate

import kotlin.reflect.KProperty

/**
 * Интерфейс для делегата SharedPreferences.
 *
 * Позволяет использовать паттерн "Delegate Property" (by) для получения и сохранения значений.
 */
interface Preference<T> {

    /**
     * Получить значение из настроек.
     */
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T

    /**
     * Сохранить значение в настройки.
     */
    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T)
}
