package app.events.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.groups.dto.GroupsGroupFullMemberStatusDto
import com.vk.dto.common.id.UserId
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so every field listed
 * here is written to the parcel and read back in this same order. The SerializedName annotations hold the
 * serialized key for each field. Nullable fields such as address, memberStatus and time may be
 * missing from the payload, while the others are always expected.
 */
@Parcelize
/**
 * Вложение с событием
 */
public data class EventsEventAttachDto(
    /**
     * Текст кнопки
     */
    @field:SerializedName("button_text")
    public val buttonText: String,
    /**
     * Список друзей
     */
    @field:SerializedName("friends")
    public val friends: List<UserId>,
    /**
     * Идентификатор
     */
    @field:SerializedName("id")
    public val id: UserId,
    /**
     * В избранном
     */
    @field:SerializedName("is_favorite")
    public val isFavorite: Boolean,
    /**
     * Текст события
     */
    @field:SerializedName("text")
    public val text: String,
    /**
     * Адрес
     */
    @field:SerializedName("address")
    public val address: String?,
    /**
     * Статус пользователя в сообществе
     */
    @field:SerializedName("member_status")
    public val memberStatus: GroupsGroupFullMemberStatusDto?,
    /**
     * Время
     */
    @field:SerializedName("time")
    public val time: Int?
) : Parcelable
