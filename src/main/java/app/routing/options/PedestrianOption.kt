/*
 * Holds the pedestrian costing values that Gson maps to the annotated keys: a walking speed and
 * three preference weights, each with a default. Equality and hashing compare all four fields, so
 * default instances are interchangeable as map keys.
 */
package app.routing.options

import com.google.gson.annotations.SerializedName


class PedestrianOption(
        @SerializedName(value = "walking_speed") private val walkingSpeed: Float = 5.1f,
        @SerializedName(value = "use_unpaved") private val useUnpaved: Float = 0.5f,
        @SerializedName(value = "use_roads") private val useRoads: Float = 0.5f,
        @SerializedName(value = "use_border_crossing") private val useBorderCrossing: Float = 1.0f
) : CostingOption() {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PedestrianOption) return false

        // compareTo gives a total order on Float, making NaN self-equal and 0.0f differ from
        // -0.0f, the same rules Float.hashCode follows.
        if (walkingSpeed.compareTo(other.walkingSpeed) != 0) return false
        if (useUnpaved.compareTo(other.useUnpaved) != 0) return false
        if (useRoads.compareTo(other.useRoads) != 0) return false
        if (useBorderCrossing.compareTo(other.useBorderCrossing) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        // The fields are combined in equals order with the 31 multiplier, so equal options always
        // produce equal hashes.
        var result = walkingSpeed.hashCode()
        result = 31 * result + useUnpaved.hashCode()
        result = 31 * result + useRoads.hashCode()
        result = 31 * result + useBorderCrossing.hashCode()
        return result
    }

    override fun toString(): String {
        return "PedestrianOption(" +
                "walkingSpeed=$walkingSpeed, " +
                "useUnpaved=$useUnpaved, " +
                "useRoads=$useRoads, " +
                "useBorderCrossing=$useBorderCrossing" +
                ")"
    }


}
