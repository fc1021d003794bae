/*
 * Parcels the fields in constructor order so they can be read back by position: the id, then the
 * eight name and photo strings, sex and city as parcelables, and the two flags as boxed values, so
 * a null flag stays null.
 */
package com.vk.api.generated.users.dto

import android.os.Parcel
import android.os.Parcelable
import app.dto.CityDto
import com.vk.api.generated.base.dto.BaseSexDto
import com.vk.dto.common.id.UserId

/** Stand-in (stubs/): a DTO of VK's generated API that the first commit lacks; it holds only what its callers use: they name it as a field type and parcel it, and the user mappers read the fields below under their shrunk getters. */
class UsersUserFullDto(
    private val id: UserId,
    private val firstName: String? = null,
    private val firstNameNom: String? = null,
    private val lastName: String? = null,
    private val lastNameNom: String? = null,
    private val photo100: String? = null,
    private val photo200: String? = null,
    private val photo400: String? = null,
    private val photo50: String? = null,
    private val sex: BaseSexDto? = null,
    private val online: Boolean? = null,
    private val isFriend: Boolean? = null,
    private val city: CityDto? = null,
) : Parcelable {
    fun a(): Boolean? = isFriend
    fun b(): CityDto? = city
    fun c(): String? = firstName
    fun d(): String? = firstNameNom
    fun e(): UserId = id
    fun f(): String? = lastName
    fun h(): String? = lastNameNom
    fun i(): String? = photo100
    fun j(): String? = photo200
    fun k(): String? = photo400
    fun l(): String? = photo50
    fun m(): BaseSexDto? = sex
    fun n(): Boolean? = online

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(id, flags)
        listOf(firstName, firstNameNom, lastName, lastNameNom, photo100, photo200, photo400, photo50).forEach(parcel::writeString)
        parcel.writeParcelable(sex, flags)
        parcel.writeValue(online)
        parcel.writeValue(isFriend)
        parcel.writeParcelable(city, flags)
    }

    companion object CREATOR : Parcelable.Creator<UsersUserFullDto> {
        override fun createFromParcel(parcel: Parcel): UsersUserFullDto {
            val loader = UsersUserFullDto::class.java.classLoader
            return UsersUserFullDto(
                parcel.readParcelable(loader)!!, parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readParcelable(loader), parcel.readValue(loader) as Boolean?, parcel.readValue(loader) as Boolean?,
                parcel.readParcelable(loader),
            )
        }

        override fun newArray(size: Int): Array<UsersUserFullDto?> = arrayOfNulls(size)
    }
}
