package ru.meltenex.sunlight.abtest.data

/**
 * Репо для сохранения экспериментов юзера, возвращенных sigma
 */
interface SigmaUserExperimentsRepository {

    /**
     * Вернуть все активные совем экспериментов
     * (в формат имя эсперимена (ключ) - его вариант)
     */
    fun getExperiments(): Map<String, String>

    /**
     * Сохранить новые эксперименты
     * (запрашивает эксперименты у sigma sdk, полученные данные сохраняет локально)
     */
    suspend fun refreshUserExperiments()

}
