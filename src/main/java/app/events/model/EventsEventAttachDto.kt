package app.events.model

import android.os.Parcelable
import R6.c_2
import com.vk.api.generated.groups.dto.GroupsGroupFullMemberStatusDto
import com.vk.dto.common.id.UserId
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so every field listed
 * here is written to the parcel and read back in this same order. The c_2 annotations hold the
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
    @field:c_2("button_text")
    public val buttonText: String,
    /**
     * Список друзей
     */
    @field:c_2("friends")
    public val friends: List<UserId>,
    /**
     * Идентификатор
     */
    @field:c_2("id")
    public val id: UserId,
    /**
     * В избранном
     */
    @field:c_2("is_favorite")
    public val isFavorite: Boolean,
    /**
     * Текст события
     */
    @field:c_2("text")
    public val text: String,
    /**
     * Адрес
     */
    @field:c_2("address")
    public val address: String?,
    /**
     * Статус пользователя в сообществе
     */
    @field:c_2("member_status")
    public val memberStatus: GroupsGroupFullMemberStatusDto?,
    /**
     * Время
     */
    @field:c_2("time")
    public val time: Int?
) : Parcelable
