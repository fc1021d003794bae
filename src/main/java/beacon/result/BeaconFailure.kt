/*
 * Wraps a failure's Throwable and prints it as Failure(error=...).
 */
package beacon.result

data class BeaconFailure(val error: Throwable) {
    override fun toString(): String = "Failure(error=$error)"
}
