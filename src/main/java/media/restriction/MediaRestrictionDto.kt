/*
 * Describes a media restriction read from JSON, with SerializedName binding its snake_case keys,
 * and it can be passed between Android components as a Parcelable. Only title is required, and
 * every other field defaults to null when the object is built in Kotlin. The flags blur, canPlay,
 * canPreview and alwaysShown use BaseBoolIntDto rather than Boolean, and the two icon fields hold
 * lists of images.
 */
package media.restriction

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.base.dto.BaseBoolIntDto
import com.vk.api.generated.base.dto.BaseImageDto
import com.vk.api.generated.video.dto.VideoRestrictionButtonDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class MediaRestrictionDto(
    @SerializedName("title")
    val title: String,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("button")
    val button: VideoRestrictionButtonDto? = null,
    @SerializedName("blur")
    val blur: BaseBoolIntDto? = null,
    @SerializedName("can_play")
    val canPlay: BaseBoolIntDto? = null,
    @SerializedName("can_preview")
    val canPreview: BaseBoolIntDto? = null,
    @SerializedName("card_icon")
    val cardIcon: List<BaseImageDto>? = null,
    @SerializedName("disclaimer_type")
    val disclaimerType: Int? = null,
    @SerializedName("list_icon")
    val listIcon: List<BaseImageDto>? = null,
    @SerializedName("always_shown")
    val alwaysShown: BaseBoolIntDto? = null,
    @SerializedName("mute_info_link")
    val muteInfoLink: String? = null,
    @SerializedName("icon_name")
    val iconName: String? = null
) : Parcelable
