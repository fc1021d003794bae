/*
 * Declares two read-only boolean flags, enabled and storeImmediately, for implementers to supply.
 */
package app.flags

interface FeatureFlags {
	val enabled: Boolean
	val storeImmediately: Boolean
}
