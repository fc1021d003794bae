/*
 * Holds the bicycle costing parameters that Gson serializes under the annotated keys: a speed plus
 * four preference weights, each with a default. Equals, hashCode and toString all read the same
 * five fields in declaration order, so any field added later must go into all three.
 */
package app.routing.options

import com.google.gson.annotations.SerializedName


class BicycleOption(
        @SerializedName(value = "cycling_speed") private val cyclingSpeed: Float = 20.0f,
        @SerializedName(value = "use_ferry") private val useFerry: Float = 0.5f,
        @SerializedName(value = "use_unpaved") private val useUnpaved: Float = 0.5f,
        @SerializedName(value = "use_roads") private val useRoads: Float = 0.5f,
        @SerializedName(value = "use_border_crossing") private val useBorderCrossing: Float = 1.0f
) : CostingOption() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BicycleOption) return false

        // compareTo keeps NaN equal to itself and separates 0.0f from -0.0f, so equality agrees
        // with the hash. For example, cyclingSpeed NaN on both sides still counts as equal.
        if (cyclingSpeed.compareTo(other.cyclingSpeed) != 0) return false
        if (useFerry.compareTo(other.useFerry) != 0) return false
        if (useUnpaved.compareTo(other.useUnpaved) != 0) return false
        if (useRoads.compareTo(other.useRoads) != 0) return false
        if (useBorderCrossing.compareTo(other.useBorderCrossing) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash starts from cyclingSpeed and folds in the rest with the usual 31 multiplier, in
        // the same order equals checks them.
        var result = cyclingSpeed.hashCode()
        result = 31 * result + useFerry.hashCode()
        result = 31 * result + useUnpaved.hashCode()
        result = 31 * result + useRoads.hashCode()
        result = 31 * result + useBorderCrossing.hashCode()
        return result
    }

    override fun toString(): String {
        return "BicycleOption(" +
                "cyclingSpeed=$cyclingSpeed, " +
                "useFerry=$useFerry, " +
                "useUnpaved=$useUnpaved, " +
                "useRoads=$useRoads, " +
                "useBorderCrossing=$useBorderCrossing" +
                ")"
    }
}
