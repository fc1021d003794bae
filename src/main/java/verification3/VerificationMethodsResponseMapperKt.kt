/*
 * Maps the response DTO by converting each method to an option, and turns a null method list into
 * an empty list.
 */
package verification3

import ecosystem.dto.EcosystemGetVerificationMethodsResponseDto

internal fun EcosystemGetVerificationMethodsResponseDto.toVerificationMethodsResponse(): EcosystemGetVerificationMethodsResponse {
    return EcosystemGetVerificationMethodsResponse(
        verificationMethods = methods?.map { it.toVerificationMethod() } ?: emptyList()
    )
}
