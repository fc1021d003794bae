/*
 * Holds the verification method options mapped from a methods response.
 */
package verification3

data class EcosystemGetVerificationMethodsResponse(
    val verificationMethods: List<VerificationMethodOption>
)
