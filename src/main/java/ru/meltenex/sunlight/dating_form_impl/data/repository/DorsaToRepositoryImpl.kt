/*
 * Implements the repository by turning arguments into request objects, calling DorsaToApi, and
 * passing every Result2 through the shared converter into a DataWrapper. None of the methods holds
 * state or depends on call order.
 */
package ru.meltenex.sunlight.dating_form_impl.data.repository

import formanswers.Answers
import app.dorsato.DorsaToCheckResult
import app.di.gson.DorsaToAnswer
import app.di.gson.DorsaToModel
import app.di.gson.SaveDorsaToPersonalInfoRequest
import app.di.gson.SaveDorsaToRequest
import app.di.gson.ValidateProfileNameRequest
import ru.meltenex.sunlight.dating_form_api.data.model.DorsaToStepType
import ru.meltenex.sunlight.network.HttpResultToDataWrapperConverter
import ru.meltenex.sunlight.network.model.DataWrapper
import kotlin.Unit

class DorsaToRepositoryImpl(
    private val api: DorsaToApi,
    private val converter: HttpResultToDataWrapperConverter
) : DorsaToRepository {

    /**
     * Calls the step endpoint without a "step" query.
     */
    override suspend fun getDorsaToFull(): DataWrapper<DorsaToModel> {
        val response = api.getFormStep()
        return converter.convertBaseResponse(response)
    }

    override suspend fun saveDorsaTo(answers: List<DorsaToAnswer>): DataWrapper<Unit> {
        val request = SaveDorsaToRequest(answers)
        val response = api.saveForm(request)
        return converter.convertBaseResponse(response)
    }

    override suspend fun saveProfileInfo(gender: String?, birthday: String?, name:String?): DataWrapper<Unit> {
        // Only non-null values become fields. For example, gender "m", birthday null and name
        // "Ann" send sex and first_name only. If all three are null, an empty map is still posted.
        val body = buildMap {
            gender?.let { put("sex", it) }
            birthday?.let { put("birthday", it) }
            name?.let { put("first_name", it) }
        }
        val response = api.saveCustomerFields(body)
        return converter.convertBaseResponse(response)
    }

    override suspend fun getDorsaToStep(
        step: DorsaToStepType
    ): DataWrapper<DorsaToModel> {
        // The enum's serializedName, such as "geo_permission", becomes the query value the server
        // expects.
        val stepName: String = step.serializedName
        val response = api.getFormStepByName(stepName = stepName)

        return converter.convertBaseResponse(response)
    }

    override suspend fun savePersonalInfo(answers: Answers): DataWrapper<Unit> {
        // Each key/value pair in answers.answers becomes one DorsaToAnswer, and height is sent
        // alongside the list.
        val request = SaveDorsaToPersonalInfoRequest(
            answers = answers.answers.map { (key, value) ->  DorsaToAnswer(key, value) },
            height = answers.height
        )

        val response = api.saveFormAnswers(request)
        return converter.convertBaseResponse(response)
    }

    override suspend fun validateProfileName(name: String): DataWrapper<Unit> {
        val request = ValidateProfileNameRequest(name = name)
        val response = api.validateProfileName(request)
        return converter.convertBaseResponse(response)
    }

    override suspend fun getDorsaToCheck(): DataWrapper<DorsaToCheckResult> {
        val response = api.getFormCheck()
        return converter.convertBaseResponse(response)
    }

}
