package app.auth3

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import auth.models.AuthCredentials
import auth.models.AuthPayload
import auth.models.AuthTarget
import auth.models.PersonalData
import com.vk.dto.common.id.UserId

/**
 * Result of successful authorization
 * @property [accessToken] Token to query the api
 * @property [secret] Secret key of token validation
 * @property [uid] User id
 * @property [httpsRequired] Mandatory https flag
 * @property [expiresIn] Token`s lifetime
 * @property [authCredentials] The [AuthCredentials] object
 * @property [webviewAccessToken] Access token which used for webview id auth flow
 * @property [webviewRefreshToken] Refresh token which used for webview id auth flow
 * @property [webviewExpired] Expiration timestamp for [webviewAccessToken]
 * @property [authCookies] Cookies which used for webview id auth flow
 * @property [webviewRefreshTokenExpired] Expiration timestamp for [webviewRefreshToken]
 * @property [authPayload] Async authorization info
 * @property [authTarget] Параметры аутентификации.
 * @property [personalData] Информация о пользователе
 * @property [createdMs] Время создания AuthResult
 */

data class AuthResult constructor(
    val accessToken: String,
    val secret: String?,
    val uid: UserId,
    private val httpsRequired: Boolean = true,
    val expiresIn: Int = 0,
    val trustedHash: String? = null,
    val authCredentials: AuthCredentials? = null,
    private val webviewAccessToken: String = "",
    private val webviewRefreshToken: String = "",
    private val webviewExpired: Int = 0,
    private val authCookies: ArrayList<String>? = null,
    private val webviewRefreshTokenExpired: Int = 0,
    val authPayload: AuthPayload? = null,
    val authTarget: AuthTarget = AuthTarget(),
    private val personalData: PersonalData? = null,
    private val createdMs: Long = System.currentTimeMillis(),
    val metadata: Bundle? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AuthResult> {
            // Fields that cannot be null use !!. A parcel holding null for accessToken, uid,
            // either webview token or authTarget throws NullPointerException here.
            override fun createFromParcel(source: Parcel): AuthResult {
                // Named arguments are still evaluated in the order written, so this list must
                // follow writeToParcel field by field.
                return AuthResult(
                    accessToken = source.readString()!!,
                    secret = source.readString(),
                    uid = source.readParcelable(UserId::class.java.classLoader)!!,
                    httpsRequired = source.readInt() != 0,
                    expiresIn = source.readInt(),
                    trustedHash = source.readString(),
                    authCredentials = source.readParcelable(AuthCredentials::class.java.classLoader),
                    webviewAccessToken = source.readString()!!,
                    webviewRefreshToken = source.readString()!!,
                    webviewExpired = source.readInt(),
                    authCookies = source.readSerializable() as? ArrayList<String>,
                    webviewRefreshTokenExpired = source.readInt(),
                    authPayload = source.readParcelable(AuthPayload::class.java.classLoader),
                    authTarget = source.readParcelable(AuthTarget::class.java.classLoader)!!,
                    personalData = source.readParcelable(PersonalData::class.java.classLoader),
                    createdMs = source.readLong(),
                    metadata = source.readBundle(AuthResult::class.java.classLoader)
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<AuthResult>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(accessToken)
        dest.writeString(secret)
        dest.writeParcelable(uid, 0)
        // Stored as 1 or 0. The reader treats any nonzero int as true.
        dest.writeInt(if (httpsRequired) 1 else 0)
        dest.writeInt(expiresIn)
        dest.writeString(trustedHash)
        dest.writeParcelable(authCredentials, 0)
        dest.writeString(webviewAccessToken)
        dest.writeString(webviewRefreshToken)
        dest.writeInt(webviewExpired)
        // Cookies go through Java serialization. The reader casts back with as?, giving null if
        // the result is not an ArrayList.
        dest.writeSerializable(authCookies)
        dest.writeInt(webviewRefreshTokenExpired)
        dest.writeParcelable(authPayload, 0)
        dest.writeParcelable(authTarget, 0)
        dest.writeParcelable(personalData, 0)
        // Restoring createdMs keeps the original creation time instead of the constructor default
        // of the current time.
        dest.writeLong(createdMs)
        dest.writeBundle(metadata)
    }
}
