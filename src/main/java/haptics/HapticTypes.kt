/*
 * Int-backed inline haptic kind whose named instances come from HapticValues.
 */
package haptics

@JvmInline
value class HapticType(private val value: Int) {
    companion object {
        val primary: HapticType
            get() = HapticValues.primary

        val secondary: HapticType
            get() = HapticValues.secondary
    }
}
