package app.deactivation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Модель кода деактивации.
 * @param expireSeconds время жизни кода
 */
@Parcelize
data class DeactivationCode(
    val title: String,
    val expireSeconds: Int
) : Parcelable
