/*
 * Parcels the fields in constructor order so that createFromParcel can read them back by position:
 * the id as a parcelable that must be present, the member count as a boxed value, and the three
 * enums by name, restored with valueOf.
 */
package com.vk.api.generated.groups.dto

import android.os.Parcel
import android.os.Parcelable
import com.vk.api.generated.base.dto.BaseBoolIntDto
import com.vk.dto.common.id.UserId

/** Stand-in (stubs/): a DTO of VK's generated API that the first commit lacks; it holds only what its callers use: they name it as a field type and parcel it, and GroupMapper reads the fields below under their shrunk getters. */
class GroupsGroupFullDto(
    private val id: UserId,
    private val description: String? = null,
    private val membersCount: Int? = null,
    private val name: String? = null,
    private val screenName: String? = null,
    private val photo200: String? = null,
    private val photo50: String? = null,
    private val status: String? = null,
    private val type: GroupsGroupTypeDto? = null,
    private val isClosed: GroupsGroupIsClosedDto? = null,
    private val isMember: BaseBoolIntDto? = null,
    private val photo100: String? = null,
) : Parcelable {
    fun a(): String? = description
    fun b(): UserId = id
    fun c(): Int? = membersCount
    fun d(): String? = name
    fun e(): String? = screenName
    fun f(): String? = photo200
    fun g(): String? = photo100
    fun h(): String? = photo50
    fun i(): String? = status
    fun j(): GroupsGroupTypeDto? = type
    fun k(): GroupsGroupIsClosedDto? = isClosed
    fun l(): BaseBoolIntDto? = isMember

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(id, flags)
        parcel.writeString(description)
        parcel.writeValue(membersCount)
        listOf(name, screenName, photo200, photo50, status, type?.name, isClosed?.name, isMember?.name, photo100).forEach(parcel::writeString)
    }

    companion object CREATOR : Parcelable.Creator<GroupsGroupFullDto> {
        override fun createFromParcel(parcel: Parcel): GroupsGroupFullDto = GroupsGroupFullDto(
            parcel.readParcelable(UserId::class.java.classLoader)!!, parcel.readString(), parcel.readValue(null) as Int?,
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString()?.let(GroupsGroupTypeDto::valueOf), parcel.readString()?.let(GroupsGroupIsClosedDto::valueOf),
            parcel.readString()?.let(BaseBoolIntDto::valueOf), parcel.readString(),
        )

        override fun newArray(size: Int): Array<GroupsGroupFullDto?> = arrayOfNulls(size)
    }
}
