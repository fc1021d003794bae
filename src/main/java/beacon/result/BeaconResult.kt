/*
 * Declares an empty marker interface for beacon results, with no members.
 */
package beacon.result

interface BeaconResult
