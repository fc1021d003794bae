/*
 * Wraps a beacon event id and prints it as Success(beaconEventId=...).
 */
package beacon.result

data class BeaconSuccess(val beaconEventId: String) {
    override fun toString(): String = "Success(beaconEventId=$beaconEventId)"
}
