/*
 * Carries the email page: title, input label, contract text with links, and the code request
 * button.
 */
package app.onboarding.data

import com.google.gson.annotations.SerializedName

data class EmailPageData(
    @SerializedName("title")
    val title: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("contract")
    val contract: ContractData,
    @SerializedName("obtain_code_button")
    val obtainCodeButton: Button
)
