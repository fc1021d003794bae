/*
 * Holds the auto costing weights, which Gson writes out under the snake_case keys in the
 * annotations. Any argument a caller leaves out takes its default. Value equality, hashing and the
 * text form all cover the same five weights in declaration order, so instances with equal weights
 * match in sets and maps.
 */
package app.routing.options

import com.google.gson.annotations.SerializedName


class AutoOption(
        @SerializedName(value = "use_unpaved") private val useUnpaved: Float = 0.5f,
        @SerializedName(value = "use_highways") private val useHighways: Float = 1.0f,
        @SerializedName(value = "use_tolls") private val useTolls: Float = 0.5f,
        @SerializedName(value = "use_ferry") private val useFerry: Float = 0.5f,
        @SerializedName(value = "use_border_crossing") private val useBorderCrossing: Float = 1.0f
) : CostingOption() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AutoOption) return false

        // Float.compareTo is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // which keeps equals consistent with Float.hashCode. For example, useTolls 0.0f and -0.0f
        // give unequal options.
        if (useUnpaved.compareTo(other.useUnpaved) != 0) return false
        if (useHighways.compareTo(other.useHighways) != 0) return false
        if (useTolls.compareTo(other.useTolls) != 0) return false
        if (useFerry.compareTo(other.useFerry) != 0) return false
        if (useBorderCrossing.compareTo(other.useBorderCrossing) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running result by 31 before adding, so swapping two field
        // values usually changes the hash.
        var result = useUnpaved.hashCode()
        result = 31 * result + useHighways.hashCode()
        result = 31 * result + useTolls.hashCode()
        result = 31 * result + useFerry.hashCode()
        result = 31 * result + useBorderCrossing.hashCode()
        return result
    }

    override fun toString(): String {
        return "AutoOption(" +
                "useUnpaved=$useUnpaved, " +
                "useHighways=$useHighways, " +
                "useTolls=$useTolls, " +
                "useFerry=$useFerry, " +
                "useBorderCrossing=$useBorderCrossing" +
                ")"
    }


}
