/*
 * Holds a banner's texts, type, images and links behind one-letter getters; writeToParcel stores
 * the type by name and images as a typed list, and createFromParcel must read everything back in
 * that order.
 */
package com.vk.api.generated.apps.dto

import android.os.Parcel
import android.os.Parcelable
import com.vk.api.generated.base.dto.BaseImageDto

/** Stand-in (stubs/): a DTO of VK's generated API that the first commit lacks; it holds only what its callers use: the banner mappers read the fields below under their shrunk getters. */
class AppsActionBannerDto(
    private val buttonText: String? = null,
    private val buttonMessage: String? = null,
    private val text: String? = null,
    private val bannerType: BannerTypeDto? = null,
    private val title: String? = null,
    private val images: List<BaseImageDto> = emptyList(),
    private val templateIconUrl: String? = null,
    private val templateType: String? = null,
    private val buttonUrl: String? = null,
) : Parcelable {
    fun a(): String? = buttonText
    fun b(): String? = buttonMessage
    fun c(): String? = text
    fun d(): BannerTypeDto? = bannerType
    fun e(): String? = title
    fun f(): List<BaseImageDto> = images
    fun h(): String? = templateIconUrl
    fun i(): String? = templateType
    fun j(): String? = buttonUrl

    enum class BannerTypeDto {
        PERSONAL_DISCOUNT_BONUS_VOTES,
        PERSONAL_DISCOUNT_FREE_VOTES,
        PERSONAL_DISCOUNT_PERCENT_DISCOUNT
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        listOf(buttonText, buttonMessage, text, bannerType?.name, title).forEach(parcel::writeString)
        parcel.writeTypedList(images)
        listOf(templateIconUrl, templateType, buttonUrl).forEach(parcel::writeString)
    }

    companion object CREATOR : Parcelable.Creator<AppsActionBannerDto> {
        override fun createFromParcel(parcel: Parcel): AppsActionBannerDto = AppsActionBannerDto(
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()?.let(BannerTypeDto::valueOf),
            parcel.readString(), parcel.createTypedArrayList(BaseImageDto.CREATOR).orEmpty(), parcel.readString(),
            parcel.readString(), parcel.readString(),
        )

        override fun newArray(size: Int): Array<AppsActionBannerDto?> = arrayOfNulls(size)
    }
}
