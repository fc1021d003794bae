/*
 * One label entry in the information response, parsed by Gson. Only id and type are non-null;
 * title, placeholder, value, data and viewData may be absent. viewData is read from the JSON key
 * "link".
 */
package information

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.viewdata.ViewData

data class InformationLabelResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String?,
    @SerializedName("placeholder")
    val placeholder: String?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("type")
    val type: String,
    @SerializedName("data")
    val data: List<InformationLabelDataResponse>?,
    @SerializedName("link")
    val viewData: ViewData?
)
