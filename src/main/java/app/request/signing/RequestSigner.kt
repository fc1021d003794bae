/*
 * Builds request signatures from a local time string, with two campaign variants.
 */
package app.request.signing

interface RequestSigner {
    fun signWithCampaign(localTime: String): String
    fun signWithSecondCampaign(localTime: String): String
}
