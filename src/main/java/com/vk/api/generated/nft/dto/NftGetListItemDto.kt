/*
 * Holds one NFT list item from an API response, filled by Gson through the SerializedName keys and
 * copied between Android components as a Parcelable. writeToParcel writes every field in
 * declaration order, and the creator's createFromParcel reads them back in exactly that order, so
 * any field added, removed or reordered must change both sides together. Strings and ownerId go
 * straight to the parcel. Nested objects, nullable booleans, lists and the enum are each preceded
 * by an int marker, where 0 means null.
 */
package com.vk.api.generated.nft.dto

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelListWriter
import app.parcel.ParcelableListReader
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.photos.dto.PhotosPhotoDto
import com.vk.dto.common.id.UserId
import nft.dto.NftCollectionShort
import nft.dto.NftItemTag
import nft.dto.NftOriginMetadata
import app.parcel2.BooleanParcelWriter

data class NftGetListItemDto(
    @SerializedName("owner_id")
    val ownerId: UserId? = null,
    @SerializedName("wallet_public_id")
    val walletPublicId: String? = null,
    @SerializedName("nft_public_id")
    val nftPublicId: String? = null,
    @SerializedName("photo")
    val photo: PhotosPhotoDto? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("author")
    val author: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("blockchain_name")
    val blockchainName: String? = null,
    @SerializedName("contract_id")
    val contractId: String? = null,
    @SerializedName("token_id")
    val tokenId: String? = null,
    @SerializedName("metadata")
    val metadata: Any? = null,
    @SerializedName("nft_owner_name")
    val nftOwnerName: String? = null,
    @SerializedName("nft_owner_avatar_100")
    val nftOwnerAvatar100: String? = null,
    @SerializedName("nft_owner_href")
    val nftOwnerHref: String? = null,
    @SerializedName("nft_preview")
    val nftPreview: String? = null,
    @SerializedName("nft_owner_avatar_is_nft")
    val nftOwnerAvatarIsNft: Boolean? = null,
    @SerializedName("nft_app_logo")
    val nftAppLogo: String? = null,
    @SerializedName("origins")
    val origins: List<NftOriginMetadata>? = null,
    @SerializedName("tags")
    val tags: List<NftItemTag>? = null,
    @SerializedName("nft_collection_outer_title")
    val nftCollectionOuterTitle: String? = null,
    @SerializedName("nft_collection_outer_link")
    val nftCollectionOuterLink: String? = null,
    @SerializedName("nft_token_outer_link")
    val nftTokenOuterLink: String? = null,
    @SerializedName("nft_token_scanner_link")
    val nftTokenScannerLink: String? = null,
    @SerializedName("nft_collection")
    val nftCollection: NftCollectionShort? = null,
    @SerializedName("is_published")
    val isPublished: Boolean? = null,
    @SerializedName("lock_set_avatar")
    val lockSetAvatar: Boolean? = null,
    @SerializedName("attachment_presentation_mode")
    val attachmentPresentationMode: AttachmentPresentationModeDto? = null
) : Parcelable {
    // Gson maps JSON strings to constants through the SerializedName values, while parceling uses
    // the constant name instead of value.
    public enum class AttachmentPresentationModeDto(
        public val `value`: String
    ) : Parcelable {
        @SerializedName("single")
        SINGLE("single"),
        @SerializedName("standard")
        STANDARD("standard");

        override fun describeContents(): Int = 0

        /**
         * Only the constant name is written, and the creator restores it with valueOf, so renaming
         * a constant changes what a parcel holds.
         */
        override fun writeToParcel(out: Parcel, flags: Int): Unit {
            out.writeString(name)
        }

        class AttachmentPresentationModeCreator : Parcelable.Creator<AttachmentPresentationModeDto> {
            /**
             * The !! throws on a null string, and valueOf throws IllegalArgumentException for a
             * name that matches no constant.
             */
            override fun createFromParcel(parcel: Parcel): AttachmentPresentationModeDto =
                AttachmentPresentationModeDto.valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<AttachmentPresentationModeDto?> = arrayOfNulls(size)
        }

        /**
         * Android finds the creator through the static CREATOR field, so the companion delegates
         * to a creator instance.
         */
        public companion object CREATOR :
      Parcelable.Creator<AttachmentPresentationModeDto> by  AttachmentPresentationModeCreator()
    }

    override fun describeContents(): Int = 0

    // Field order here is the wire format that NftGetListItemCreator.createFromParcel depends on.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // ownerId is written by writeParcelable, which handles null itself, so it takes no marker
        // int.
        out.writeParcelable(ownerId, flags)
        out.writeString(walletPublicId)
        out.writeString(nftPublicId)
        // Presence marker: null writes only 0; otherwise 1 is followed by the photo's own fields,
        // which the reader hands to PhotosPhotoDto.CREATOR.
        if (photo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            photo.writeToParcel(out, flags)
        }
        out.writeString(title)
        out.writeString(author)
        out.writeString(description)
        out.writeString(blockchainName)
        out.writeString(contractId)
        out.writeString(tokenId)
        // writeValue records a type tag with the value, so metadata must be of a type
        // Parcel.writeValue supports or the call throws at runtime.
        out.writeValue(metadata)
        out.writeString(nftOwnerName)
        out.writeString(nftOwnerAvatar100)
        out.writeString(nftOwnerHref)
        out.writeString(nftPreview)
        // The reader expects a marker int and then one more int, where any non-zero value is read
        // as true.
        if (nftOwnerAvatarIsNft == null) {
            out.writeInt(0)
        } else {
            BooleanParcelWriter.writeBoolean(out, 1, nftOwnerAvatarIsNft)
        }
        out.writeString(nftAppLogo)
        // The reader expects a marker int, then the list size, then each element in order, read
        // through NftOriginMetadata.CREATOR.
        if (origins == null) {
            out.writeInt(0)
        } else {
            // The returned iterator drives the loop below, which writes each origin's fields
            // straight into the same parcel.
            val listIterator = ParcelListWriter.writeList(out, 1, origins)
            while (listIterator.hasNext()) {
                (listIterator.next() as NftOriginMetadata).writeToParcel(out, flags)
            }
        }
        if (tags == null) {
            out.writeInt(0)
        } else {
            // This follows the same layout as origins, with tags elements read back through
            // NftItemTag.CREATOR.
            val listIterator = ParcelListWriter.writeList(out, 1, tags)
            while (listIterator.hasNext()) {
                (listIterator.next() as NftItemTag).writeToParcel(out, flags)
            }
        }
        out.writeString(nftCollectionOuterTitle)
        out.writeString(nftCollectionOuterLink)
        out.writeString(nftTokenOuterLink)
        out.writeString(nftTokenScannerLink)
        if (nftCollection == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            nftCollection.writeToParcel(out, flags)
        }
        if (isPublished == null) {
            out.writeInt(0)
        } else {
            BooleanParcelWriter.writeBoolean(out, 1, isPublished)
        }
        if (lockSetAvatar == null) {
            out.writeInt(0)
        } else {
            BooleanParcelWriter.writeBoolean(out, 1, lockSetAvatar)
        }
        // The marker is followed by the enum's name string, as written by
        // AttachmentPresentationModeDto.writeToParcel.
        if (attachmentPresentationMode == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            attachmentPresentationMode.writeToParcel(out, flags)
        }
    }

    class NftGetListItemCreator : Parcelable.Creator<NftGetListItemDto> {
        /**
         * Named arguments are evaluated in source order, and that order is what keeps the reads in
         * step with writeToParcel. For example, photo == null gives a single 0, so the next read
         * is title.
         */
        override fun createFromParcel(parcel: Parcel): NftGetListItemDto = NftGetListItemDto(
            ownerId = parcel.readParcelable(NftGetListItemDto::class.java.classLoader),
            walletPublicId = parcel.readString(),
            nftPublicId = parcel.readString(),
            photo = if (parcel.readInt() == 0) {
                null
            } else {
                PhotosPhotoDto.CREATOR.createFromParcel(parcel)
            },
            title = parcel.readString(),
            author = parcel.readString(),
            description = parcel.readString(),
            blockchainName = parcel.readString(),
            contractId = parcel.readString(),
            tokenId = parcel.readString(),
            metadata = parcel.readValue(NftGetListItemDto::class.java.classLoader),
            nftOwnerName = parcel.readString(),
            nftOwnerAvatar100 = parcel.readString(),
            nftOwnerHref = parcel.readString(),
            nftPreview = parcel.readString(),
            nftOwnerAvatarIsNft = if (parcel.readInt() == 0) {
                null
            } else {
                // A second int carries the value itself, so 1 and then 0 rebuilds false, while a
                // single 0 rebuilds null.
                parcel.readInt() != 0
            },
            nftAppLogo = parcel.readString(),
            origins = if (parcel.readInt() == 0) {
                null
            } else {
                // listSize sizes the ArrayList up front and is the loop's end point.
                val listSize = parcel.readInt()
                val list = ArrayList<NftOriginMetadata>(listSize)
                var i = 0
                // readCreatorInto returns the next index, and reading stops once it equals
                // listSize. A size of 0 skips the loop and gives an empty list rather than null.
                while (i != listSize) {
                    i = ParcelableListReader.readCreatorInto(NftOriginMetadata.CREATOR,
                        parcel, list, i, 1)
                }
                list
            },
            tags = if (parcel.readInt() == 0) {
                null
            } else {
                val listSize = parcel.readInt()
                val list = ArrayList<NftItemTag>(listSize)
                var i = 0
                while (i != listSize) {
                    i = ParcelableListReader.readCreatorInto(NftItemTag.CREATOR,
                        parcel, list, i, 1)
                }
                list
            },
            nftCollectionOuterTitle = parcel.readString(),
            nftCollectionOuterLink = parcel.readString(),
            nftTokenOuterLink = parcel.readString(),
            nftTokenScannerLink = parcel.readString(),
            nftCollection = if (parcel.readInt() == 0) {
                null
            } else {
                NftCollectionShort.CREATOR.createFromParcel(parcel)
            },
            isPublished = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            },
            lockSetAvatar = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt() != 0
            },
            attachmentPresentationMode = if (parcel.readInt() == 0) {
                null
            } else {
                // Delegates to the enum's creator, which reads the name string written by its
                // writeToParcel.
                AttachmentPresentationModeDto.CREATOR.createFromParcel(parcel)
            })

        /**
         * Used by Android when it needs a typed array for parcel arrays, and every slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<NftGetListItemDto?> = arrayOfNulls(size)
    }

    // The companion named CREATOR is the lookup point Android requires for deserialisation.
    public companion object CREATOR : Parcelable.Creator<NftGetListItemDto> by  NftGetListItemCreator()
}
