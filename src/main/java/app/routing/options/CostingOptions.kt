/*
 * Groups one optional costing block per travel mode under keys like "auto" and "truck", and every
 * mode defaults to null. Equality and hashing pass through to each nested option's own equals and
 * hashCode, so two groups match only when every mode matches or both sides lack it.
 */
package app.routing.options

import com.google.gson.annotations.SerializedName


class CostingOptions(
        @SerializedName(value = "auto") private val auto: AutoOption? = null,
        @SerializedName(value = "truck") private val truck: TruckOption? = null,
        @SerializedName(value = "pedestrian") private val pedestrian: PedestrianOption? = null,
        @SerializedName(value = "bicycle") private val bicycle: BicycleOption? = null,
        @SerializedName(value = "taxi") private val taxi: TaxiOption? = null

) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CostingOptions) return false

        // Kotlin's != on nullable values is null-safe: two nulls are equal, and null against an
        // instance is unequal, before any equals is called.
        if (auto != other.auto) return false
        if (truck != other.truck) return false
        if (pedestrian != other.pedestrian) return false
        if (bicycle != other.bicycle) return false
        if (taxi != other.taxi) return false

        return true
    }

    override fun hashCode(): Int {
        // An absent mode contributes 0, so CostingOptions() with all five null hashes to 0, since
        // 31*0+0 stays 0 at every step.
        var result = auto?.hashCode() ?: 0
        result = 31 * result + (truck?.hashCode() ?: 0)
        result = 31 * result + (pedestrian?.hashCode() ?: 0)
        result = 31 * result + (bicycle?.hashCode() ?: 0)
        result = 31 * result + (taxi?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CostingOptions(" +
                "auto=$auto, " +
                "truck=$truck, " +
                "pedestrian=$pedestrian, " +
                "bicycle=$bicycle, " +
                "taxi=$taxi" +
                ")"
    }
}
