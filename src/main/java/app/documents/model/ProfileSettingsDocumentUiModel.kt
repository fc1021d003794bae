/*
 * A parcelable settings document: a title plus its ViewData, which Gson reads from the JSON key
 * "link".
 */
package app.documents.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.meltenex.sunlight.network.model.viewdata.ViewData
import com.google.gson.annotations.SerializedName as JsonName

@Parcelize
data class ProfileSettingsDocumentUiModel(
    @JsonName("title")
    val title: String,
    @JsonName("link")
    val viewData: ViewData
) : Parcelable
