/*
 * Contract for triggering a haptic effect of a given HapticType.
 */
package haptics

interface HapticPerformer {
    fun performHaptic(hapticFeedbackType: HapticType)
}
