/*
 * Declares the Retrofit endpoints for the dating form and for customer profile fields. Each call
 * returns a Result2 around a BaseResponse, which the repository converts.
 */
package ru.meltenex.sunlight.dating_form_impl.data.repository

import app.dorsato.DorsaToCheckResult
import app.di.gson.DorsaToModel
import app.di.gson.SaveDorsaToPersonalInfoRequest
import app.di.gson.SaveDorsaToRequest
import app.di.gson.ValidateProfileNameRequest
import app.result.Result2
import kotlin.Unit
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.meltenex.sunlight.network.model.BaseResponse

interface DorsaToApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, not from any path in
     * the base URL.
     */
    @GET("/v7/dating/form/step/")
    suspend fun getFormStep(): Result2<BaseResponse<DorsaToModel>>

    @GET("/v7/dating/form/check/")
    suspend fun getFormCheck(): Result2<BaseResponse<DorsaToCheckResult>>

    /**
     * Same endpoint as getFormStep, with the "step" query selecting a single step by its
     * serialized name.
     */
    @GET("/v7/dating/form/step/")
    suspend fun getFormStepByName(
        @Query("step") stepName: String
    ): Result2<BaseResponse<DorsaToModel>>

    /**
     * Shares its path with saveForm and differs only in the body type, which also carries a
     * height.
     */
    @POST("/v7/dating/form/save/")
    suspend fun saveFormAnswers(
        @Body request: SaveDorsaToPersonalInfoRequest
    ): Result2<BaseResponse<Unit>>

    @POST("/v7/dating/form/save/")
    suspend fun saveForm(
        @Body request: SaveDorsaToRequest
    ): Result2<BaseResponse<Unit>>

    /**
     * Each map entry is sent as one form-encoded field of the request body.
     */
    @FormUrlEncoded
    @POST("/v6/customers/")
    suspend fun saveCustomerFields(
        @FieldMap fields: Map<String, String>
    ): Result2<BaseResponse<Unit>>

    @POST("/v6/customers/validate/")
    suspend fun validateProfileName(
        @Body request: ValidateProfileNameRequest
    ): Result2<BaseResponse<Unit>>
}
