package app.sympathy2

import com.google.gson.annotations.SerializedName
import ru.meltenex.sunlight.network.model.Image

/**
 * Модель страницы симпатии. Содержит в себе необходимые данные для отображения экранов
 * @backgroundImage фоновая картинка экрана
 * @label лейбл
 * @username имя пользователя
 * @userOld возраст пользователя
 * @cyraNex превью аватарки
 * @markerIcon иконка маркера
 * @text текст
 * @button кнопка
 **/

data class SympathyPageComponents(
        @SerializedName("background_image")
        val backgroundImage: Image?,
        @SerializedName("label")
        val label: String,
        @SerializedName("username")
        val username: String,
        @SerializedName("years_old")
        val userOld: Int,
        @SerializedName("button")
        val button: SympathyButton,
        @SerializedName("video")
        val cyraNex: Image?,
        @SerializedName("marker_icon")
        val markerIcon: Image?,
        @SerializedName("text")
        val text: String?,
        @SerializedName("default_messages")
        val defaultMessagesList: List<SympathyDefaultMessage>?,
        @SerializedName("hint_message")
        val hintMessage: SympathyHintMessage?,
        @SerializedName("push")
        val push: SympathyPushResponse?
)
