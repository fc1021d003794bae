package ru.meltenex.sunlight.abtest.data

/**
 * Источник сырых типо json для последующего парсинга AbТестов
 */
interface AbTestsProvider {

    /**
     * Возвращает набор ab-тев в формате json.
     */
    fun getAbTestsJson(): String
}
