/*
 * Holds truck costing values as mutable private fields rather than constructor parameters, and
 * every field starts at 0f. Nothing shown writes the fields after construction, so values other
 * than zero can only arrive by reflection, as Gson uses when it fills fields by their annotated
 * names. Equals, hashCode and toString read all six fields in the same order.
 */
package app.routing.options

import com.google.gson.annotations.SerializedName


/**
 * Because the class is final and the constructor is protected, code outside the class cannot call
 * it directly.
 */
class TruckOption protected constructor() : CostingOption() {
    @SerializedName(value = "max_weight")
    private var maxWeight: Float = 0f
    @SerializedName(value = "use_unpaved")
    private var useUnpaved: Float = 0f
    @SerializedName(value = "use_highways")
    private var useHighways: Float = 0f
    @SerializedName(value = "use_tolls")
    private var useTolls: Float = 0f
    @SerializedName(value = "use_ferry")
    private var useFerry: Float = 0f
    @SerializedName(value = "use_border_crossing")
    private var useBorderCrossing: Float = 0f

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TruckOption) return false

        // maxWeight is checked first, then the weights, all with compareTo, so NaN matches NaN and
        // 0.0f differs from -0.0f.
        if (maxWeight.compareTo(other.maxWeight) != 0) return false
        if (useUnpaved.compareTo(other.useUnpaved) != 0) return false
        if (useHighways.compareTo(other.useHighways) != 0) return false
        if (useTolls.compareTo(other.useTolls) != 0) return false
        if (useFerry.compareTo(other.useFerry) != 0) return false
        if (useBorderCrossing.compareTo(other.useBorderCrossing) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = maxWeight.hashCode()
        result = 31 * result + useUnpaved.hashCode()
        result = 31 * result + useHighways.hashCode()
        result = 31 * result + useTolls.hashCode()
        result = 31 * result + useFerry.hashCode()
        result = 31 * result + useBorderCrossing.hashCode()
        return result
    }

    override fun toString(): String {
        return "TruckOption(" +
                "maxWeight=$maxWeight, " +
                "useUnpaved=$useUnpaved, " +
                "useHighways=$useHighways, " +
                "useTolls=$useTolls, " +
                "useFerry=$useFerry, " +
                "useBorderCrossing=$useBorderCrossing" +
                ")"
    }


}
