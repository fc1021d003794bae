/*
 * Gson response to a mobile auth call: whether the user is new, which channel sent the code, and
 * separate check and retry meta strings.
 */
package auth.model

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.auth_impl.onboarding.data.model.ConfirmationCodeSentBy

data class AuthMobileResponse(
    @SerializedName("is_new_user") var isNewUser: Boolean,
    @SerializedName("channel") var confirmationCodeSentBy: ConfirmationCodeSentBy,
    @SerializedName("check_meta") var checkMeta: String,
    @SerializedName("retry_meta") var retryMeta: String
)
