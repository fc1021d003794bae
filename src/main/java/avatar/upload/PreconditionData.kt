/*
 * Parcelable pair of a failure flag and a message, generated by Parcelize.
 */
package avatar.upload

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PreconditionData(
    val failure: Boolean,
    val message: String
) : Parcelable
