// Stand-in (stubs/): the VK sign-in library's sign-up limit (not in the first commit): how many sign-ups a confirm
// answer allows, kept in the sign-up's data (SignUpDataHolder.authResult).
package sd

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SignUpLimit(val count: Int) : Parcelable
