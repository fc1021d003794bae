package ru.meltenex.sunlight.abtest.domain

import ru.meltenex.sunlight.abtest.data.AbTests
import ru.meltenex.sunlight.network.model.DataWrapper

interface AbTestInteractor {

    /**
     * Загружает данные об AbТестах с сервера и при успехе сохраняет их.
     */
    suspend fun loadAbTests(): DataWrapper<AbTests>
}
