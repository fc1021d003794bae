// Stand-in for the VK sign-in SDK's SilentAuthInfo (not served): a silent sign-in offer of an installed app:
// the service that offers it, the app's package, its priority, the offer's token and uuid, the users
// of the app's offers merged into it, the offered user's name, phone and photo, and its content auths count.
package com.vk.silentauth

import com.vk.core.serialize.Serializer

class SilentAuthInfo(
    val serviceName: String?,
    val packageName: String = "",
    val priority: Int = 0,
    val token: String = "",
    val uuid: String = "",
    val users: List<c_2> = emptyList(),
    val firstName: String = "",
    val lastName: String = "",
    val phone: String? = null,
    val photoUrl: String? = null,
    val contentAuths: Int = 0,
) : Serializer.StreamParcelable {

    /** The offered user's photo, as the sign-in button reads it. */
    val avatarUrl: String?
        get() = photoUrl

    /** One offer per package and uuid. */
    val key: String
        get() = "$packageName:$uuid"

    fun copy(packageName: String = this.packageName, users: List<c_2> = this.users): SilentAuthInfo =
        SilentAuthInfo(serviceName, packageName, priority, token, uuid, users, firstName, lastName, phone, photoUrl, contentAuths)

    override fun serializeTo(s: Serializer) {
        s.writeString(serviceName)
        s.writeString(packageName)
        s.writeInt(priority)
        s.writeString(token)
        s.writeString(uuid)
        s.writeString(firstName)
        s.writeString(lastName)
        s.writeString(phone)
        s.writeString(photoUrl)
        s.writeInt(contentAuths)
    }

    companion object {
        @JvmField
        val CREATOR: Serializer.Creator<SilentAuthInfo> = object : Serializer.Creator<SilentAuthInfo> {
            override fun createFromSerializer(s: Serializer): SilentAuthInfo = SilentAuthInfo(
                s.readString(), s.readString().orEmpty(), s.readInt(), s.readString().orEmpty(), s.readString().orEmpty(),
                emptyList(), s.readString().orEmpty(), s.readString().orEmpty(), s.readString(), s.readString(), s.readInt()
            )
            override fun newArray(size: Int): Array<SilentAuthInfo?> = arrayOfNulls(size)
        }
    }
}
