/*
 * Holds the device-id providers to use; the default is an empty list.
 */
package app.vendor

data class SuperappVendorConfig(
val providers: List<DeviceIdProvider> = emptyList()
)
