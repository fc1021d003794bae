// Stand-in (stubs/): the VK sign-in SDK's reason to restore an account (not in the first commit): its login and sid,
// and VK's restore page on the given host.
package event

import android.net.Uri

open class AuthEvent(private val login: String?, private val sid: String?) {
    fun getLogin() = login

    fun getSid() = sid

    fun getUri(host: String): Uri = Uri.Builder().scheme("https").authority(host).appendPath("restore").build()
}
