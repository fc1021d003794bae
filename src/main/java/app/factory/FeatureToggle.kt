/*
 * Exposes a read-only isEnabled backed by a private flag that starts false.
 */
package app.factory

class FeatureToggle {
	private var enabled: Boolean = false
	val isEnabled: Boolean
		get() = enabled
}
