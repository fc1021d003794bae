/*
 * Pairs a contract text with the list of URLs sent alongside it.
 */
package app.onboarding.data

import com.google.gson.annotations.SerializedName

data class ContractData(
    @SerializedName("text")
    val text: String,
    @SerializedName("urls")
    val urls: List<String>
)
