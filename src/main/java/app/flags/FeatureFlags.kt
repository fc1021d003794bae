package app.flags

interface FeatureFlags {
	/**
	 * Reports whether the feature is switched on.
	 */
	fun isEnabled(): Boolean
	fun isAvailable(): Boolean
}
