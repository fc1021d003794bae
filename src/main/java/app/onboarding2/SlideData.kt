/*
 * Gson model of one slide's content: logo flag, texts, next button, video, its preview and a text
 * image. Only nextButton is declared non-null. SlideMapper replaces the other missing values with
 * defaults or passes null URLs on.
 */
package app.onboarding2

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.ButtonResponse
import ru.meltenex.sunlight.network.model.Image
import ru.meltenex.sunlight.network.model.Video

data class SlideData(
    @SerializedName("main_logo_hidden")
    val mainLogoHidden: Boolean?,

    @SerializedName("text")
    val text: String?,

    @SerializedName("label")
    val label: String?,

    @SerializedName("next_button")
    val nextButton: ButtonResponse,

    @SerializedName("video_preview")
    val videoPreview: Image?,

    @SerializedName("video")
    val video: Video?,

    @SerializedName("text_image")
    val textImage: Image?
)
