package ru.meltenex.sunlight.abtest.data

import ru.meltenex.sunlight.network.model.DataWrapper

interface AbTestRepository {

    /**
     * Получает с сервера данные об AbТестах.
     */
    suspend fun fetchAbTests(): DataWrapper<AbTests>
}
