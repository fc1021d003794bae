/*
 * Parcelable user record in which nickname and avatarUrl must be passed, and the other fields
 * default to null or false.
 */
package app.user.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserInfoModel(
    val customerId: String? = null,
    val nickname: String,
    val avatarUrl: String?,
    val id: String? = null,
    val isBlocked: Boolean = false,
    val isFriend: Boolean = false,
) : Parcelable
