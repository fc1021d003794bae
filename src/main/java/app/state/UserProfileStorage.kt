/*
 * Holds the user's session and profile. Email, phone number, names, tokens and the authorization
 * flag are plain properties. Login status, profile updates, status, dialogs, cards and addresses
 * are observable pages. applyData takes an onboarding response and a flag saying whether it comes
 * from authorization; setters update email, phone and two metadata strings.
 */
package app.state

import androidx.lifecycle.LiveData
import app.onboarding.data.OnboardingResponse
import auth.AuthCodePage
import auth.EmailPage
import auth.PhonePage
import ru.meltenex.sunlight.network.model.DataWrapper
import ru.meltenex.sunlight.network.model.Status

interface UserProfileStorage {

    val email: String
    fun setEmail(email: String)
    fun setUserMeta(meta: String)
    fun setProfileMeta(meta: String)
    fun applyData(dataWrapper: DataWrapper<OnboardingResponse>, fromAuthorization: Boolean)

    val loginStatus: LiveData<AuthCodePage>
    val profileUpdates: LiveData<AuthCodePage>
    val status: LiveData<Status>
    val dialogs: LiveData<AuthCodePage?>

    val phoneNumber: String
    fun setPhoneNumber(number: String)

    val sessionId: String?
    val token: String
    val isAuthorized: Boolean
    val refreshToken: String?

    val firstName: String
    val lastName: String
    val cards: LiveData<PhonePage>
    val addresses: LiveData<EmailPage>

}
