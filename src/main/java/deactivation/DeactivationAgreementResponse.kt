/*
 * Top-level agreement payload: a title, the checkbox list and one deactivate button, nested by
 * their JSON keys.
 */
package deactivation

import com.google.gson.annotations.SerializedName


public data class DeactivationAgreementResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("checkboxes")
    val checkboxes: List<DeactivationAgreementCheckboxResponse>,
    @SerializedName("deactivate_button")
    val deactivateButton: DeactivationAgreementButtonResponse,
)
