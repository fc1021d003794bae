// Stand-in for the VK sign-in SDK (not served, and no first-commit file holds it): the sign-in state that
// AuthApi's sign-in calls start from.
package auth.oauth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The credentials that AuthApi's sign-in calls start from.
 */
@Parcelize
class AuthState(val credentials: Credentials? = null) : Parcelable {
    /** A sign-in by login and password. */
    @Parcelize
    class Credentials(val username: String, val password: String) : Parcelable
}
