/*
 * Marker type for the result of a location settings check; declares no members.
 */
package app.location

interface LocationSettingsResponse
