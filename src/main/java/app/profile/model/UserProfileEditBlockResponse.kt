package app.profile.model

import app.profile.preview.VideoPreviewResponse
import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.ButtonResponse
import ru.meltenex.sunlight.network.model.Image
import ru.meltenex.sunlight.network.model.viewdata.ViewData

/**
 * @param [id] ключ блока
 * @param [title] заголовок
 * @param [fullness] уровень зполненности блока
 * @param [fullnessMarked] заполнена корректно ли заполнена
 * @param [placeholder] заглушка внутри поля ввода
 * @param [hint] подсказка для поля ввода
 * @param [value] значение, которое ставится сразу в поле
 * @param [button] кнопка действия
 * @param [link] ссылка на другие действия
 * @param [maxLength] максимальное количество символов
 * @param [isDefault] default value
 */
data class UserProfileEditBlockResponse(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("fullness") val fullness: String,
    @SerializedName("fullness_mark") val fullnessMarked: Boolean,
    @SerializedName("placeholder") val placeholder: String,
    @SerializedName("hint") val hint: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("button") val button: ButtonResponse?,
    @SerializedName("link") val link: ViewData?,
    @SerializedName("max_length") val maxLength: Int?,
    @SerializedName("min_length") val minLength: Int?,
    @SerializedName("is_default") val isDefault: Boolean?,
    @SerializedName("image") val image: Image?,
    @SerializedName("video_previews") val videoPreviews: List<VideoPreviewResponse>?
) {

    /**
     * Hand-written toString lists every field and prints placeholder as placeHolder. A new
     * constructor field must be added here too or it will be missing from the output.
     */
    override fun toString(): String {
        return "UserProfileEditBlockResponse(" +
                "id=$id, " +
                "title=$title, " +
                "fullness=$fullness, " +
                "fullnessMarked=$fullnessMarked, " +
                "placeHolder=$placeholder, " +
                "hint=$hint, " +
                "value=$value, " +
                "button=$button, " +
                "link=$link, " +
                "maxLength=$maxLength, " +
                "minLength=$minLength, " +
                "isDefault=$isDefault, " +
                "image=$image, " +
                "videoPreviews=$videoPreviews" +
                ")"
    }
}
