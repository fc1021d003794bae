// Stand-in (stubs/): the VK sign-in SDK's data of its password screen after a confirmed phone (not in the first
// commit), as PhoneConfirmedStrategy makes it: the login, the answer's password info, whether the field shows, the sid.
package passwordscreen

data class PasswordScreenParams(
    val login: String?,
    val passwordInfo: String,
    val showPassword: Boolean,
    val sid: String,
    val isRegistration: Boolean,
)
