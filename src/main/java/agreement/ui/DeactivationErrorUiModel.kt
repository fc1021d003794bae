/*
 * @Parcelize generates the Parcelable code, so this deactivation error text can be passed in a
 * Bundle.
 */
package agreement.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeactivationErrorUiModel(
    val title: String,
    val errorText: String,
    val buttonLabel: String,
) : Parcelable
