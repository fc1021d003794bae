/*
 * Holds one link-button action that Gson fills by the serialized field names, and carries it
 * across Android Parcels. writeToParcel and the nested creator's createFromParcel must walk the
 * same thirteen fields in the same order. The type field goes first with no marker. Next come
 * awayParams as a tagged generic value and groupId as a Parcelable. After that, each nullable
 * nested DTO is written behind an int marker, 0 for null or 1 followed by that DTO's own data.
 * equals and hashCode cover every field, so they change together whenever a field is added.
 */
package app.dto

import android.os.Parcel
import android.os.Parcelable
import app.snippets.SnippetsAmpDto
import com.google.gson.annotations.SerializedName
import com.vk.api.generated.base.dto.BaseLinkButtonActionModalPageDto
import com.vk.api.generated.base.dto.BaseLinkButtonActionTypeDto
import com.vk.api.generated.base.dto.BaseOwnerButtonActionTargetDto
import com.vk.dto.common.id.UserId

/**
 * type is the only constructor parameter that cannot be null, and it has no defaults, so Gson or
 * the creator must supply all thirteen values.
 */
public class AccountInfoSideMenuAction(
    @SerializedName("type")
    val type: BaseLinkButtonActionTypeDto,
    @SerializedName("away_params")
    val awayParams: kotlin.Any?,
    @SerializedName("group_id")
    val groupId: UserId?,
    @SerializedName("target")
    val target: BaseOwnerButtonActionTargetDto?,
    @SerializedName("market_write")
    val marketWrite: BaseLinkButtonActionMarketWriteDto?,
    @SerializedName("call")
    val call: RadioGroupComponent?,
    @SerializedName("modal_page")
    val modalPage: BaseLinkButtonActionModalPageDto?,
    @SerializedName("perform_action_with_url")
    val performActionWithUrl: BaseLinkButtonActionPerformActionWithUrlDto?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("consume_reason")
    val consumeReason: String?,
    @SerializedName("jwt")
    val jwt: String?,
    @SerializedName("share_options")
    val shareOptions: BaseLinkButtonActionShareOptionsDto?,
    @SerializedName("amp")
    val amp: SnippetsAmpDto?,
) : Parcelable {
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(dest: Parcel, flags: Int): Unit {
        // type is written without a marker because it is never null, and the creator reads it
        // unconditionally as the first item.
        type.writeToParcel(dest, flags)
        // writeValue stores a type tag before the value, so readValue in the creator can rebuild
        // awayParams with this class's loader; it throws at runtime for a value type Parcel cannot
        // marshal.
        dest.writeValue(awayParams)
        // writeParcelable records null on its own, so groupId needs no explicit marker, and
        // readParcelable restores it as null.
        dest.writeParcelable(groupId, flags)
        // If target is null, only a single 0 is written, and the creator reads 0 and moves
        // straight on to the marketWrite marker. If it is set, a 1 precedes target's own fields.
        // The blocks below repeat this pattern for each nested DTO.
        if (target == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            target.writeToParcel(dest, flags)
        }
        if (marketWrite == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            marketWrite.writeToParcel(dest, flags)
        }
        if (call == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            call.writeToParcel(dest, flags)
        }
        if (modalPage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            modalPage.writeToParcel(dest, flags)
        }
        if (performActionWithUrl == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            performActionWithUrl.writeToParcel(dest, flags)
        }
        // The three strings are written back to back; writeString encodes null itself. Swapping
        // any two here without swapping the reads would silently exchange values, because all
        // three read back as strings.
        dest.writeString(url)
        dest.writeString(consumeReason)
        dest.writeString(jwt)
        if (shareOptions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            shareOptions.writeToParcel(dest, flags)
        }
        if (amp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            amp.writeToParcel(dest, flags)
        }
    }

    /**
     * Nested fields are compared with ==, so equality of target, call, amp and the others depends
     * on those types' own equals.
     */
    public override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is AccountInfoSideMenuAction) return false
        if (type != other.type) return false
        if (awayParams != other.awayParams) return false
        if (groupId != other.groupId) return false
        if (target != other.target) return false
        if (marketWrite != other.marketWrite) return false
        if (call != other.call) return false
        if (modalPage != other.modalPage) return false
        if (performActionWithUrl != other.performActionWithUrl) return false
        if (url != other.url) return false
        if (consumeReason != other.consumeReason) return false
        if (jwt != other.jwt) return false
        if (shareOptions != other.shareOptions) return false
        if (amp != other.amp) return false
        return true
    }

    /**
     * The hash folds fields with a multiplier of 31, and a null field adds 0. For example, with
     * only type set to a hash of h, the result is h·31^12, which wraps on Int overflow.
     */
    public override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (awayParams?.hashCode() ?: 0)
        result = 31 * result + (groupId?.hashCode() ?: 0)
        result = 31 * result + (target?.hashCode() ?: 0)
        result = 31 * result + (marketWrite?.hashCode() ?: 0)
        result = 31 * result + (call?.hashCode() ?: 0)
        result = 31 * result + (modalPage?.hashCode() ?: 0)
        result = 31 * result + (performActionWithUrl?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (consumeReason?.hashCode() ?: 0)
        result = 31 * result + (jwt?.hashCode() ?: 0)
        result = 31 * result + (shareOptions?.hashCode() ?: 0)
        result = 31 * result + (amp?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String =
            "BaseLinkButtonActionDto(type=$type, awayParams=$awayParams, groupId=$groupId, target=$target, marketWrite=$marketWrite, call=$call, modalPage=$modalPage, performActionWithUrl=$performActionWithUrl, url=$url, consumeReason=$consumeReason, jwt=$jwt, shareOptions=$shareOptions, amp=$amp)"

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<AccountInfoSideMenuAction> =
                BaseLinkButtonActionDtoCreator()
    }

    public class BaseLinkButtonActionDtoCreator : Parcelable.Creator<AccountInfoSideMenuAction> {
        /**
         * Kotlin evaluates arguments left to right, so the argument order here is the read order
         * and must match writeToParcel exactly. Any nonzero marker counts as present.
         */
        public override fun createFromParcel(source: Parcel): AccountInfoSideMenuAction =
                AccountInfoSideMenuAction(
            BaseLinkButtonActionTypeDto.CREATOR.createFromParcel(source),
            source.readValue(AccountInfoSideMenuAction::class.java.classLoader),
            source.readParcelable(AccountInfoSideMenuAction::class.java.classLoader),
            if (source.readInt() == 0) null else
                    BaseOwnerButtonActionTargetDto.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else
                    BaseLinkButtonActionMarketWriteDto.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else
                    RadioGroupComponent.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else
                    BaseLinkButtonActionModalPageDto.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else
                    BaseLinkButtonActionPerformActionWithUrlDto.CREATOR.createFromParcel(source),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else
                    BaseLinkButtonActionShareOptionsDto.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) null else
                    SnippetsAmpDto.CREATOR.createFromParcel(source),
        )

        /**
         * The returned array has the requested size, with every slot null.
         */
        public override fun newArray(size: Int): Array<AccountInfoSideMenuAction?> = arrayOfNulls(size)
    }
}
