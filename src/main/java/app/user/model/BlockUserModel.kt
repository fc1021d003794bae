/*
 * Parcelable record of a user's id, username and blocked flag.
 */
package app.user.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BlockUserModel(
    val userId: String,
    val username: String,
    val isBlocked: Boolean,
) : Parcelable
