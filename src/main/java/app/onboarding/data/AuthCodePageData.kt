/*
 * Holds the Gson-mapped content of a code entry page: title, subtitle, a timed text block, a
 * new-code button and optional alternate-contact buttons, description and label.
 */
package app.onboarding.data

import com.google.gson.annotations.SerializedName

data class AuthCodePageData(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("text_block_new_code")
    val textBlockNewCode: TextBlockNewCode,
    @SerializedName("get_new_code_button")
    val getNewCodeButton: Button,
    @SerializedName("another_phone_number_button")
    val anotherPhoneNumberButton: Button?,
    @SerializedName("another_email_button")
    val anotherEmailButton: Button?,
    @SerializedName("description")
    val description: DescriptionData?,
    @SerializedName("label")
    val label: String?
) {
    /**
     * timeIntervalSec is a primitive Int, so if the JSON lacks the key, Gson leaves it at 0 rather
     * than null.
     */
    data class TextBlockNewCode(
        @SerializedName("text")
        val text: String,
        @SerializedName("time_interval_sec")
        val timeIntervalSec: Int
    )

}
