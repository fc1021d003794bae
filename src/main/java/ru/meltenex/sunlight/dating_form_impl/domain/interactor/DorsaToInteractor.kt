/*
 * Defines the suspend calls used to load the dating form, whole or one step at a time, to save
 * answers and profile data, and to check a profile name, with each result wrapped in DataWrapper.
 */
package ru.meltenex.sunlight.dating_form_impl.domain.interactor

import app.di.gson.DorsaToAnswer
import app.di.gson.DorsaToModel
import formanswers.Answers
import ru.meltenex.sunlight.dating_form_api.data.model.DorsaToStepType
import ru.meltenex.sunlight.network.model.DataWrapper

/**
 * Интерактор для работы с формой знакомств.
 */
interface DorsaToInteractor {
    suspend fun getDorsaToFull(): DataWrapper<DorsaToModel>
    suspend fun saveDorsaTo(answers: List<DorsaToAnswer>): DataWrapper<Unit?>
    suspend fun saveProfileInfo(gender: String?, birthday: String?, name: String?): DataWrapper<Unit?>
    suspend fun getDorsaToStep(step: DorsaToStepType): DataWrapper<DorsaToModel>
    suspend fun savePersonalInfo(answers: Answers): DataWrapper<Unit?>
    suspend fun validateProfileName(name: String): DataWrapper<Unit?>
}
