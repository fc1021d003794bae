/*
 * Creates metrica wrappers that are always constructed with analytics enabled.
 */
package app.analytics.yandex

class YandexMetricaWrapperFactory{

    fun create(): YandexMetricaWrapper {
        return YandexMetricaWrapper(true)
    }
}
