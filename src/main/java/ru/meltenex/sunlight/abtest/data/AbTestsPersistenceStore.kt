package ru.meltenex.sunlight.abtest.data

/**
 * Хранилище для AbТестов.
 * Позволяет как положить в хранилище, так и получить данные для вычисления теста из него.
 */
interface AbTestsPersistenceStore : AbTestsProvider {

    fun saveAbTests(data: AbTests?): Unit
}
