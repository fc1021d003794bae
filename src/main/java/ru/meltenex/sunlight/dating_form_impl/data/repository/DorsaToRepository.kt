/*
 * Describes the data-layer operations for the dating form and profile fields. Each operation
 * returns a DataWrapper rather than a raw HTTP result.
 */
package ru.meltenex.sunlight.dating_form_impl.data.repository

import formanswers.Answers
import app.dorsato.DorsaToCheckResult
import app.di.gson.DorsaToAnswer
import app.di.gson.DorsaToModel
import ru.meltenex.sunlight.dating_form_api.data.model.DorsaToStepType
import ru.meltenex.sunlight.network.model.DataWrapper
import kotlin.Unit

interface DorsaToRepository {
    suspend fun getDorsaToFull(): DataWrapper<DorsaToModel>
    suspend fun saveDorsaTo(answers: List<DorsaToAnswer>): DataWrapper<Unit>
    /**
     * A null argument leaves that field out of the request, so callers can update any subset of
     * the fields.
     */
    suspend fun saveProfileInfo(gender: String?, birthday: String?, name: String?): DataWrapper<Unit>
    suspend fun getDorsaToStep(step: DorsaToStepType): DataWrapper<DorsaToModel>
    suspend fun savePersonalInfo(answers: Answers): DataWrapper<Unit>
    suspend fun validateProfileName(name: String): DataWrapper<Unit>
    suspend fun getDorsaToCheck(): DataWrapper<DorsaToCheckResult>
}
