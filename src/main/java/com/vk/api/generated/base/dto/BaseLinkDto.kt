/*
 * Holds one link attachment, filled from JSON by Gson (each @SerializedName key sets one
 * constructor property), and passes it between Android components as a Parcelable. writeToParcel
 * flattens the properties in constructor order, and the companion CREATOR rebuilds an instance by
 * reading the same sequence back. The two must stay in lockstep because a Parcel stores no field
 * names, only positions. Nested objects use their own writeToParcel and CREATOR, and the
 * ButtonIconDto enum does the same for the icon value. Only url is declared non-null; every other
 * property may be null.
 */
package com.vk.api.generated.base.dto

import android.os.Parcel
import android.os.Parcelable
import app.dto.ApplicationDto
import app.dto.ArticleButton
import api.articles.ArticlesArticle
import app.avatar.VmojiAvatarLinkItemDto as VmojiAvatarLinkItem
import classifieds.dto.WorkiLinkItem
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.classifieds.dto.ClassifiedsYoulaLinkItemDto
import com.vk.api.generated.photos.dto.PhotosPhotoDto
import com.vk.api.generated.video.dto.VideoVideoFullDto
import market.AliexpressDto
import market.SellerProductDto
import market.TargetObjectDto
import app.daldenix.catalog.AppDto
import app.parcel.ParcelIntegerWriter
import app.parcel2.BooleanParcelWriter
import app.snippets.SnippetsAmpDto
import app.stickers.dto.StickersPackLinkItemDto

/**
 * Each property is null when Gson finds no matching key. awayParams and buttonAwayParams are typed
 * Any?, so they hold whatever Gson builds for untyped JSON. Unlike the other non-string values,
 * they cross the Parcel through writeValue and readValue rather than through a presence flag.
 */
data class BaseLinkDto(
    @SerializedName("url")
    val url: String,
    @SerializedName("text")
    val text: String?,
    @SerializedName("product")
    val product: BaseLinkProductDto?,
    @SerializedName("application")
    val application: ApplicationDto?,
    @SerializedName("button")
    val button: ArticleButton?,
    @SerializedName("caption")
    val caption: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("is_favorite")
    val isFavorite: Boolean?,
    @SerializedName("photo")
    val photo: PhotosPhotoDto?,
    @SerializedName("preview_page")
    val previewPage: String?,
    @SerializedName("preview_url")
    val previewUrl: String?,
    @SerializedName("chat")
    val chat: BaseLinkChatDto?,
    @SerializedName("classified_worki")
    val classifiedWorki: WorkiLinkItem?,
    @SerializedName("classified_youla")
    val classifiedYoula: ClassifiedsYoulaLinkItemDto?,
    @SerializedName("rating")
    val rating: BaseLinkRatingDto?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("target")
    val target: BaseOwnerButtonActionTargetDto?,
    @SerializedName("aliexpress")
    val aliexpress: AliexpressDto?,
    @SerializedName("seller_product")
    val sellerProduct: SellerProductDto?,
    @SerializedName("target_object")
    val targetObject: TargetObjectDto?,
    @SerializedName("is_external")
    val isExternal: Boolean?,
    @SerializedName("preview_article")
    val previewArticle: ArticlesArticle?,
    @SerializedName("video")
    val video: VideoVideoFullDto?,
    @SerializedName("amp")
    val amp: SnippetsAmpDto?,
    @SerializedName("away_params")
    val awayParams: Any?,
    @SerializedName("button_away_params")
    val buttonAwayParams: Any?,
    @SerializedName("button_text")
    val buttonText: String?,
    @SerializedName("button_icon")
    val buttonIcon: ButtonIconDto?,
    @SerializedName("button_action")
    val buttonAction: String?,
    @SerializedName("form_id")
    val formId: Int?,
    @SerializedName("stickers_pack")
    val stickersPack: StickersPackLinkItemDto?,
    @SerializedName("vmoji_avatar")
    val vmojiAvatar: VmojiAvatarLinkItem?,
    @SerializedName("modal_page")
    val modalPage: BaseLinkButtonActionModalPageDto?,
    @SerializedName("image_big")
    val imageBig: String?,
    @SerializedName("image_src")
    val imageSrc: String?,
    @SerializedName("ref")
    val ref: String?,
    @SerializedName("mini_app")
    val miniApp: AppDto?,
) : Parcelable {
    // Gson matches the JSON string through @SerializedName. Parceling uses the Kotlin constant
    // name instead of the value property.
    enum class ButtonIconDto(
        val value: String,
    ) : Parcelable {
        /**
         * Gson's enum handling maps the JSON string services to this constant and yields null for
         * any other string in button_icon.
         */
        @SerializedName("services")
        SERVICES("services");

        /**
         * Returns 0, reporting no special contents such as file descriptors.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // Writes the constant name, for example SERVICES rather than the value string
            // services, because createFromParcel resolves it with valueOf, which matches names.
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ButtonIconDto> =
                object : Parcelable.Creator<ButtonIconDto> {
                    // valueOf throws IllegalArgumentException on a name with no matching constant,
                    // and the !! throws if a null string was read. BaseLinkDto calls this only
                    // after reading a flag of 1.
                    override fun createFromParcel(source: Parcel): ButtonIconDto =
                        valueOf(source.readString()!!)

                    // Supplies an all-null array of the requested size for Parcel's typed-array
                    // reading.
                    override fun newArray(size: Int): Array<ButtonIconDto?> =
                        arrayOfNulls(size)
                }
        }
    }

    // Returns 0, reporting no special contents such as file descriptors.
    override fun describeContents(): Int = 0

    // The order here is the wire format: createFromParcel reads in exactly this sequence, so
    // adding, removing or reordering a property means changing both methods together. writeString
    // can encode null by itself, so strings need no flag. For example, a link with only url and
    // text set produces two strings, then a 0 flag for every flagged property, with writeString
    // nulls in the other string slots.
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Each nullable non-string value is preceded by a presence flag: 0 for null, 1 otherwise.
        dest.writeString(url)
        dest.writeString(text)
        // The reader consumes this flag before calling BaseLinkProductDto.CREATOR, so the nested
        // write must follow the flag directly.
        if (product != null) {
            dest.writeInt(1)
            product.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (application != null) {
            dest.writeInt(1)
            application.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (button != null) {
            dest.writeInt(1)
            button.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(caption)
        dest.writeString(description)
        dest.writeString(id)
        // The reader expects a nonzero flag followed by an int, where a nonzero int means true.
        // This helper's output has to match that two-int layout.
        if (isFavorite != null) {
            BooleanParcelWriter.writeBoolean(dest, 1, isFavorite)
        } else {
            dest.writeInt(0)
        }
        // The flags pass through unchanged to each nested writeToParcel.
        if (photo != null) {
            dest.writeInt(1)
            photo.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(previewPage)
        dest.writeString(previewUrl)
        if (chat != null) {
            dest.writeInt(1)
            chat.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (classifiedWorki != null) {
            dest.writeInt(1)
            classifiedWorki.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (classifiedYoula != null) {
            dest.writeInt(1)
            classifiedYoula.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (rating != null) {
            dest.writeInt(1)
            rating.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(title)
        if (target != null) {
            dest.writeInt(1)
            target.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (aliexpress != null) {
            dest.writeInt(1)
            aliexpress.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (sellerProduct != null) {
            dest.writeInt(1)
            sellerProduct.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (targetObject != null) {
            dest.writeInt(1)
            targetObject.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        // Uses the same two-int layout as isFavorite: the flag, then the boolean as an int.
        if (isExternal != null) {
            BooleanParcelWriter.writeBoolean(dest, 1, isExternal)
        } else {
            dest.writeInt(0)
        }
        if (previewArticle != null) {
            dest.writeInt(1)
            previewArticle.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (video != null) {
            dest.writeInt(1)
            video.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (amp != null) {
            dest.writeInt(1)
            amp.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        // writeValue writes its own type tag first, so a null or a map needs no presence flag, and
        // readValue uses that tag to rebuild the value. If the value's type is one Parcel cannot
        // marshal, writeValue throws and the whole write stops.
        dest.writeValue(awayParams)
        dest.writeValue(buttonAwayParams)
        dest.writeString(buttonText)
        // After the flag, the enum writes its constant name; see ButtonIconDto.writeToParcel.
        if (buttonIcon != null) {
            dest.writeInt(1)
            buttonIcon.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(buttonAction)
        // The reader expects a flag and then the int itself. A formId of 42 must appear as a
        // nonzero flag followed by 42, and a null formId is the single int 0.
        if (formId != null) {
            ParcelIntegerWriter.writeInteger(dest, 1, formId)
        } else {
            dest.writeInt(0)
        }
        if (stickersPack != null) {
            dest.writeInt(1)
            stickersPack.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (vmojiAvatar != null) {
            dest.writeInt(1)
            vmojiAvatar.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (modalPage != null) {
            dest.writeInt(1)
            modalPage.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(imageBig)
        dest.writeString(imageSrc)
        dest.writeString(ref)
        // miniApp is the last value written and the last value read. Anything new must be appended
        // at the end of both methods.
        if (miniApp != null) {
            dest.writeInt(1)
            miniApp.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        /**
         * Android finds this static field by reflection when it needs to rebuild a BaseLinkDto
         * from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BaseLinkDto> =
            object : Parcelable.Creator<BaseLinkDto> {
                // Kotlin evaluates named arguments in the order they are written at the call site,
                // not in the constructor's order. So the order of this list is what must mirror
                // writeToParcel. The !! on url throws NullPointerException if the Parcel holds a
                // null string in that slot.
                override fun createFromParcel(source: Parcel): BaseLinkDto =
                    BaseLinkDto(
                        url = source.readString()!!,
                        text = source.readString(),
                        product =
                            if (source.readInt() ==
                                0
                            ) {
                                // A flag of 0 means nothing else was written for this property, so
                                // the next read belongs to the following property.
                                null
                            } else {
                                // This delegates to the nested type's own CREATOR, which must
                                // consume exactly the bytes its writeToParcel produced, or every
                                // later read shifts.
                                BaseLinkProductDto.CREATOR.createFromParcel(
                                    source
                                )
                            },
                        application =
                            if (source.readInt() ==
                                0
                            ) {
                                null
                            } else {
                                ApplicationDto.CREATOR.createFromParcel(
                                    source
                                )
                            },
                        button =
                            if (source.readInt() == 0) {
                                null
                            } else {
                                ArticleButton.CREATOR.createFromParcel(source)
                            },
                        caption = source.readString(),
                        description = source.readString(),
                        id = source.readString(),
                        isFavorite =
                            if (source.readInt() ==
                                0
                            ) {
                                // When the flag is set, the next int is the boolean: any nonzero
                                // value gives true, so 1 gives true and 0 gives false.
                                null
                            } else {
                                source.readInt() !=
                                    0
                            },
                        photo =
                            if (source.readInt() ==
                                0
                            ) {
                                null
                            } else {
                                PhotosPhotoDto.CREATOR.createFromParcel(
                                    source
                                )
                            },
                        previewPage = source.readString(),
                        previewUrl = source.readString(),
                        chat =
                            if (source.readInt() ==
                                0
                            ) {
                                null
                            } else {
                                BaseLinkChatDto.CREATOR.createFromParcel(
                                    source
                                )
                            },
                        classifiedWorki =
                            if (source.readInt() ==
                                0
                            ) {
                                null
                            } else {
                                WorkiLinkItem.CREATOR.createFromParcel(
                                    source
                                )
                            },
                        classifiedYoula =
                            if (source.readInt() ==
                                0
                            ) {
                                null
                            } else {
                                ClassifiedsYoulaLinkItemDto.CREATOR.createFromParcel(
                                    source
                                )
                            },
                        rating =
                            if (source.readInt() ==
                                0
                            ) {
                                null
                            } else {
                                BaseLinkRatingDto.CREATOR.createFromParcel(
                                    source
                                )
                            },
                        title = source.readString(),
                        target =
                            if (source.readInt() ==
                                0
                            ) {
                                null
                            } else {
                                BaseOwnerButtonActionTargetDto.CREATOR.createFromParcel(
                                    source
                                )
                            },
                        aliexpress =
                            if (source.readInt() ==
                                0
                            ) {
                                null
                            } else {
                                AliexpressDto.CREATOR.createFromParcel(
                                    source
                                )
                            },
                        sellerProduct =
                            if (source.readInt() ==
                                0
                            ) {
                                null
                            } else {
                                SellerProductDto.CREATOR.createFromParcel(
                                    source
                                )
                            },
                        targetObject =
                            if (source.readInt() ==
                                0
                            ) {
                                null
                            } else {
                                TargetObjectDto.CREATOR.createFromParcel(
                                    source
                                )
                            },
                        isExternal =
                            if (source.readInt() ==
                                0
                            ) {
                                null
                            } else {
                                // Same decoding as isFavorite: the flag, then an int compared
                                // against zero.
                                source.readInt() !=
                                    0
                            },
                        previewArticle =
                            if (source.readInt() ==
                                0
                            ) {
                                null
                            } else {
                                ArticlesArticle.CREATOR.createFromParcel(
                                    source
                                )
                            },
                        video =
                            if (source.readInt() ==
                                0
                            ) {
                                null
                            } else {
                                VideoVideoFullDto.CREATOR.createFromParcel(
                                    source
                                )
                            },
                        amp =
                            if (source.readInt() ==
                                0
                            ) {
                                null
                            } else {
                                SnippetsAmpDto.CREATOR.createFromParcel(
                                    source
                                )
                            },
                        awayParams = source.readValue(BaseLinkDto::class.java.classLoader),
                        buttonAwayParams =
                            source.readValue(
                                BaseLinkDto::class.java.classLoader
                            ),
                        buttonText = source.readString(),
                        buttonIcon =
                            if (source.readInt() ==
                                0
                            ) {
                                // A flag of 1 hands the following string to ButtonIconDto.CREATOR,
                                // which turns it back into a constant with valueOf.
                                null
                            } else {
                                ButtonIconDto.CREATOR.createFromParcel(
                                    source
                                )
                            },
                        buttonAction = source.readString(),
                        formId = if (source.readInt() == 0) null else source.readInt(),
                        stickersPack =
                            if (source.readInt() ==
                                0
                            ) {
                                null
                            } else {
                                StickersPackLinkItemDto.CREATOR.createFromParcel(
                                    source
                                )
                            },
                        vmojiAvatar =
                            if (source.readInt() ==
                                0
                            ) {
                                null
                            } else {
                                VmojiAvatarLinkItem.CREATOR.createFromParcel(
                                    source
                                )
                            },
                        modalPage =
                            if (source.readInt() ==
                                0
                            ) {
                                null
                            } else {
                                BaseLinkButtonActionModalPageDto.CREATOR.createFromParcel(
                                    source
                                )
                            },
                        imageBig = source.readString(),
                        imageSrc = source.readString(),
                        ref = source.readString(),
                        miniApp =
                            if (source.readInt() ==
                                0
                            ) {
                                null
                            } else {
                                AppDto.CREATOR.createFromParcel(
                                    source
                                )
                            },
                    )

                // Parcel calls this when reading arrays of BaseLinkDto. The elements start as null
                // until they are filled.
                override fun newArray(size: Int): Array<BaseLinkDto?> = arrayOfNulls(size)
            }
    }
}
