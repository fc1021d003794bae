/*
 * Holds taxi costing weights that Gson maps to the annotated keys, with the same field set and
 * defaults as the auto option. Because equals first checks the runtime type, a taxi and an auto
 * option with identical weights are still unequal, even though their hashes can coincide.
 */
package app.routing.options

import com.google.gson.annotations.SerializedName


class TaxiOption(
        @SerializedName(value = "use_unpaved") private val useUnpaved: Float = 0.5f,
        @SerializedName(value = "use_highways") private val useHighways: Float = 1.0f,
        @SerializedName(value = "use_tolls") private val useTolls: Float = 0.5f,
        @SerializedName(value = "use_ferry") private val useFerry: Float = 0.5f,
        @SerializedName(value = "use_border_crossing") private val useBorderCrossing: Float = 1.0f
) : CostingOption() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaxiOption) return false

        // Each weight is compared with Float.compareTo, so NaN matches NaN and 0.0f does not match
        // -0.0f.
        if (useUnpaved.compareTo(other.useUnpaved) != 0) return false
        if (useHighways.compareTo(other.useHighways) != 0) return false
        if (useTolls.compareTo(other.useTolls) != 0) return false
        if (useFerry.compareTo(other.useFerry) != 0) return false
        if (useBorderCrossing.compareTo(other.useBorderCrossing) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashing walks the same field order as equals, multiplying by 31 each time, which keeps
        // it consistent with equality.
        var result = useUnpaved.hashCode()
        result = 31 * result + useHighways.hashCode()
        result = 31 * result + useTolls.hashCode()
        result = 31 * result + useFerry.hashCode()
        result = 31 * result + useBorderCrossing.hashCode()
        return result
    }

    override fun toString(): String {
        return "TaxiOption(" +
                "useUnpaved=$useUnpaved, " +
                "useHighways=$useHighways, " +
                "useTolls=$useTolls, " +
                "useFerry=$useFerry, " +
                "useBorderCrossing=$useBorderCrossing" +
                ")"
    }


}
