package app.vendor

/**
 * With no providers given, the list is empty.
 */
data class SuperappVendorConfig(
val deviceIdProviders: List<DeviceIdProvider> = emptyList()
)
