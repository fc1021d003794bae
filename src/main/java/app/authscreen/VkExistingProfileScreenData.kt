/*
 * Holds the login, profile info, password flags and session id for an existing-profile screen,
 * written with the shared Serializer. serializeTo and createFromSerializer use the same field
 * order (string, parcelable, boolean, string, boolean), so they must stay in step.
 */
package app.authscreen

import com.vk.core.serialize.Serializer
import com.vk.superapp.api.dto.auth.AuthProfileInfo

data class VkExistingProfileScreenData(
    val login: String,
    val authProfileInfo: AuthProfileInfo,
    val askPassword: Boolean,
    val sid: String,
    val canSkipPassword: Boolean
) : Serializer.BaseSerializable() {

    override fun serializeTo(s: Serializer) = with(s) {
        writeString(login)
        writeParcelable(authProfileInfo)
        writeBoolean(askPassword)
        writeString(sid)
        writeBoolean(canSkipPassword)
    }

    companion object CREATOR : Serializer.Creator<VkExistingProfileScreenData> {

        override fun createFromSerializer(s: Serializer): VkExistingProfileScreenData = with(s) {
            // The strings and the profile info are read with !!, so a missing value throws here
            // instead of building partial screen data.
            val login = readString()!!
            val userInfo = readParcelable<AuthProfileInfo>(AuthProfileInfo::class.java.classLoader)!!
            val askPassword = readBoolean()
            val sid = readString()!!
            val canSkipPassword = readBoolean()
            VkExistingProfileScreenData(
                login, userInfo, askPassword, sid, canSkipPassword
            )
        }

        override fun newArray(size: Int): Array<VkExistingProfileScreenData?> = arrayOfNulls(size)
    }
}
