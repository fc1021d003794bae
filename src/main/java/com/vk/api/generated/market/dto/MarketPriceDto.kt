/*
 * Holds a market item's price, which Gson fills from JSON through the serialized names and which
 * Android passes between components as a Parcelable. Price type and price unit are nested enums:
 * JSON gives them as numeric strings, while the parcel stores their constant names. writeToParcel
 * and CREATOR.createFromParcel must read and write fields in exactly the same order. Nullable
 * enums and the nullable Int are written with a leading 0/1 presence flag; nullable strings are
 * written directly.
 */
package com.vk.api.generated.market.dto

import android.os.Parcel
import android.os.Parcelable
import app.market.CurrencyDto
import com.google.gson.annotations.SerializedName

public data class MarketPriceDto(
    @SerializedName("amount")
    public val amount: String,
    @SerializedName("currency")
    public val currency: CurrencyDto,
    @SerializedName("text")
    public val text: String,
    @SerializedName("amount_to")
    public val amountTo: String? = null,
    @SerializedName("price_type")
    public val priceType: PriceTypeDto? = null,
    @SerializedName("price_unit")
    public val priceUnit: PriceUnitDto? = null,
    @SerializedName("discount_rate")
    public val discountRate: Int? = null,
    @SerializedName("old_amount")
    public val oldAmount: String? = null,
    @SerializedName("old_amount_text")
    public val oldAmountText: String? = null
) : Parcelable {
    /**
     * JSON codes "0", "2" and "3" map to these constants, and the value field holds the same
     * number.
     */
    public enum class PriceTypeDto(
        public val `value`: Int
    ) : Parcelable {
        @SerializedName("0")
        EXACT(0),
        @SerializedName("2")
        RANGE(2),
        @SerializedName("3")
        BY_AGREEMENT(3);

        public override fun describeContents(): Int = 0

        /**
         * Writes the constant name, not value, so createFromParcel must use valueOf; renaming a
         * constant changes what is written.
         */
        public override fun writeToParcel(out: Parcel, flags: Int): Unit {
            out.writeString(name)
        }

        public companion object CREATOR : Parcelable.Creator<PriceTypeDto> {
            public override fun createFromParcel(parcel: Parcel): PriceTypeDto {
                val tmpString = parcel.readString()
                // Throws if the string is null or names no constant.
                return PriceTypeDto.valueOf(tmpString!!)
            }

            public override fun newArray(size: Int): Array<PriceTypeDto?> = arrayOfNulls(size)
        }
    }

    /**
     * JSON codes "0" and "2" to "4" map to units, with the same numbers kept in value.
     */
    public enum class PriceUnitDto(
        public val `value`: Int
    ) : Parcelable {
        @SerializedName("0")
        ITEM(0),
        @SerializedName("2")
        HOUR(2),
        @SerializedName("3")
        M3(3),
        @SerializedName("4")
        M2(4);

        public override fun describeContents(): Int = 0

        public override fun writeToParcel(out: Parcel, flags: Int): Unit {
            out.writeString(name)
        }

        public companion object CREATOR : Parcelable.Creator<PriceUnitDto> {
            public override fun createFromParcel(parcel: Parcel): PriceUnitDto {
                val tmpString = parcel.readString()
                return PriceUnitDto.valueOf(tmpString!!)
            }

            public override fun newArray(size: Int): Array<PriceUnitDto?> = arrayOfNulls(size)
        }
    }

    public override fun describeContents(): Int = 0

    /**
     * Any change here needs the same change at the same position in createFromParcel, or later
     * fields are read from the wrong offsets.
     */
    public override fun writeToParcel(out: Parcel, flags: Int): Unit {
        out.writeString(amount)
        currency.writeToParcel(out, flags)
        out.writeString(text)
        // writeString accepts null, so nullable strings need no presence flag.
        out.writeString(amountTo)
        // Flag 0 means absent; for RANGE this writes 1 and then "RANGE".
        if (priceType == null) {
            out.writeInt(0)
        } 
        else {
            out.writeInt(1)
            priceType.writeToParcel(out, flags)
        }
        if (priceUnit == null) {
            out.writeInt(0)
        } 
        else {
            out.writeInt(1)
            priceUnit.writeToParcel(out, flags)
        }
        // A rate of 15 is written as 1 then 15; null is a single 0.
        if(discountRate == null) {
            out.writeInt(0)
        } 
        else {
            out.writeInt(1)
            out.writeInt(discountRate)
        }
        out.writeString(oldAmount)
        out.writeString(oldAmountText)
    }

    public companion object CREATOR : Parcelable.Creator<MarketPriceDto> {
        /**
         * The !! on amount and text throws if a null string was read in those positions.
         */
        public override fun createFromParcel(parcel: Parcel): MarketPriceDto = MarketPriceDto(
                amount = parcel.readString()!!,
                currency = CurrencyDto.CREATOR.createFromParcel(parcel),
                text = parcel.readString()!!,
                amountTo = parcel.readString(),
                priceType = if (parcel.readInt() == 0) null else PriceTypeDto.CREATOR.createFromParcel(parcel),
                priceUnit = if (parcel.readInt() == 0) null else PriceUnitDto.CREATOR.createFromParcel(parcel),
                discountRate = if (parcel.readInt() == 0) null else parcel.readInt(),
                oldAmount = parcel.readString(),
                oldAmountText = parcel.readString()
        )

        public override fun newArray(size: Int): Array<MarketPriceDto?> = arrayOfNulls(size)
    }
}
