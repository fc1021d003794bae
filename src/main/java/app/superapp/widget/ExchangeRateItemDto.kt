/*
 * Holds one currency exchange rate row from Gson-parsed JSON and makes it Parcelable; every field
 * is optional. writeToParcel emits five strings, then three flagged floats for value,
 * deltaAbsolute and deltaPercent, then currencySymbol. CREATOR.createFromParcel reads the same
 * sequence through its constructor arguments, which are evaluated left to right. Because the
 * parcel carries no names, inserting or reordering a field means changing both methods at the same
 * position. Otherwise later reads pick up the wrong kind of value.
 */
package app.superapp.widget

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * @param id - Идентификатор валюты
 * @param currency - Код валюты
 * @param baseCurrency - Код базовой валюты
 * @param name - Название валюты
 * @param value - Курс указанной валюты относительно базовой
 * @param deltaAbsolute - Изменение стоимости указанной валюты
 * @param deltaPercent - Изменение стоимости указанной валюты в процентах
 * @param currencySymbol - Символ указанной валюты
 */
data class ExchangeRateItemDto(
    @field:SerializedName("webview_url")
    private val webviewUrl: String? = null,
    @field:SerializedName("id")
    private val id: String? = null,
    @field:SerializedName("currency")
    private val currency: String? = null,
    @field:SerializedName("base_currency")
    private val baseCurrency: String? = null,
    @field:SerializedName("name")
    private val name: String? = null,
    @field:SerializedName("value")
    private val value: Float? = null,
    @field:SerializedName("delta_absolute")
    private val deltaAbsolute: Float? = null,
    @field:SerializedName("delta_percent")
    private val deltaPercent: Float? = null,
    @field:SerializedName("currency_symbol")
    private val currencySymbol: String? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(webviewUrl)
        out.writeString(id)
        out.writeString(currency)
        out.writeString(baseCurrency)
        out.writeString(name)
        // A value of 1.5 is written as 1 followed by 1.5f, and a missing value as a lone 0.
        if (value == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(value)
        }
        // This uses the same scheme as value, so each of the three floats costs one int when null
        // and an int plus a float when set.
        if (deltaAbsolute == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(deltaAbsolute)
        }
        if (deltaPercent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(deltaPercent)
        }
        // currencySymbol sits after the floats, so the reader reaches it only after consuming the
        // three flags and whichever floats they announce.
        out.writeString(currencySymbol)
    }

    override fun describeContents() = 0

    /**
     * All nine fields must match. Null equals null, so two items built with every default are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExchangeRateItemDto) return false
        if (webviewUrl != other.webviewUrl) return false
        if (id != other.id) return false
        if (currency != other.currency) return false
        if (baseCurrency != other.baseCurrency) return false
        if (name != other.name) return false
        if (value != other.value) return false
        if (deltaAbsolute != other.deltaAbsolute) return false
        if (deltaPercent != other.deltaPercent) return false
        if (currencySymbol != other.currencySymbol) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field contributes 0, so an item with every field null hashes to 0. An item with
        // only currencySymbol set to "a" hashes to 97, because that field is the last term.
        var result = webviewUrl?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (currency?.hashCode() ?: 0)
        result = 31 * result + (baseCurrency?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        result = 31 * result + (deltaAbsolute?.hashCode() ?: 0)
        result = 31 * result + (deltaPercent?.hashCode() ?: 0)
        result = 31 * result + (currencySymbol?.hashCode() ?: 0)
        return result
    }

    /**
     * Interpolation prints an absent field as the text null.
     */
    override fun toString(): String {
        return "SuperAppWidgetExchangeRatesItemDto(" +
            "webviewUrl=$webviewUrl, " +
            "id=$id, " +
            "currency=$currency, " +
            "baseCurrency=$baseCurrency, " +
            "name=$name, " +
            "value=$value, " +
            "deltaAbsolute=$deltaAbsolute, " +
            "deltaPercent=$deltaPercent, " +
            "currencySymbol=$currencySymbol)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExchangeRateItemDto> = object :
            Parcelable.Creator<ExchangeRateItemDto> {
            // Nullable floats are prefixed with a presence flag (0 = null)
            override fun createFromParcel(parcel: Parcel) = ExchangeRateItemDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<ExchangeRateItemDto?>(size)
        }
    }
}
