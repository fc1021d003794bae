/*
 * Gson-mapped toggle with a title and text; feedParamName is read from the JSON key
 * verification_param.
 */
package app.age

import com.google.gson.annotations.SerializedName

data class VerificationToggle(
    /**
     * Заголовок тоггла
     */
    @SerializedName("title")
    val title: String,
    /**
     * Описание тоггла
     */
    @SerializedName("text")
    val text: String,
    /**
     * Параметр тоггла
     */
    @SerializedName("verification_param")
    val feedParamName: String
)
