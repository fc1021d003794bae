/*
 * Marker type for location availability notifications; it declares no members.
 */
package app.location

interface LocationAvailabilityInfo
