/*
 * Gson-mapped payload describing what an activities notification refers to: an image, an icon, a
 * view name and its data, all optional.
 */
package app.activities

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.Image

data class ActivitiesNotificationSubjectData(
  @SerializedName("image") val image: Image? = null,
  @SerializedName("icon") val icon: Image? = null,
  @SerializedName("view") val view: String? = null,
  @SerializedName("view_data") val viewData: String? = null
)
