// Stand-in (stubs/): the VK sign-in library's source of the verification methods (not in the first commit): the first
// commit's EcosystemApi.getVerificationMethods for the sid, through ApiExecutor (the call's body as the method, as the
// code check sends its code), mapped by the first commit's verification3 mapper.
package com.vk.auth.verification.otp.method_selector.data

import app.ecosystem.createEcosystemApi
import com.vk.core.util.h_2
import com.vk.superapp.api.core.SuperappApiCore
import com.vk.superapp.api.internal.ApiExecutor
import com.vk.superapp.api.internal.d_2
import ecosystem.dto.EcosystemGetVerificationMethodsResponseDto
import io.reactivex.rxjava3.core.Observable
import org.json.JSONObject
import verification3.EcosystemGetVerificationMethodsResponse
import verification3.toVerificationMethodsResponse

object MethodSelectorRepositoryImpl {
    fun getVerificationMethods(sid: String): Observable<EcosystemGetVerificationMethodsResponse> {
        val call = createEcosystemApi().getVerificationMethods(sid, SuperappApiCore.getDeviceId())
        val request = object : d_2<EcosystemGetVerificationMethodsResponseDto>(call.body) {
            override fun a(responseJson: JSONObject) = call.parser.parse(h_2(responseJson))
        }.apply { q().putAll(call.headers) }
        return ApiExecutor.call(request).map { it.toVerificationMethodsResponse() }.toObservable()
    }
}
