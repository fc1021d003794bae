package ru.meltenex.sunlight.dating_form_impl.data.repository

import app.dorsato.DorsaToCheckResult
import app.di.gson.DorsaToModel
import app.di.gson.SaveDorsaToPersonalInfoRequest
import app.di.gson.SaveDorsaToRequest
import app.di.gson.ValidateProfileNameRequest
import Qj.d_2
import Qj.e_2
import Qj.f_2
import Qj.o_2
import Qj.t_2
import kotlin.Unit
import ru.meltenex.sunlight.network.model.BaseResponse

interface DorsaToApi {

    /**
     * Same path as getFormStepByName, called without the step parameter.
     */
    @f_2("/v7/dating/form/step/")
    suspend fun getFormStep(): jl.a_2<BaseResponse<DorsaToModel>>

    @f_2("/v7/dating/form/check/")
    suspend fun getFormCheck(): jl.a_2<BaseResponse<DorsaToCheckResult>>

    @f_2("/v7/dating/form/step/")
    suspend fun getFormStepByName(
        @t_2("step") stepName: String
    ): jl.a_2<BaseResponse<DorsaToModel>>

    /**
     * saveFormAnswers and saveForm post to the same endpoint with different body shapes.
     */
    @o_2("/v7/dating/form/save/")
    suspend fun saveFormAnswers(
        @Qj.a_2 request: SaveDorsaToPersonalInfoRequest
    ): jl.a_2<BaseResponse<Unit>>

    @o_2("/v7/dating/form/save/")
    suspend fun saveForm(
        @Qj.a_2 request: SaveDorsaToRequest
    ): jl.a_2<BaseResponse<Unit>>

    /**
     * Form-encoded post; each map entry becomes one form field.
     */
    @e_2
    @o_2("/v6/customers/")
    suspend fun saveCustomerFields(
        @d_2 fields: Map<String, String>
    ): jl.a_2<BaseResponse<Unit>>

    @o_2("/v6/customers/validate/")
    suspend fun validateProfileName(
        @Qj.a_2 request: ValidateProfileNameRequest
    ): jl.a_2<BaseResponse<Unit>>
}
