/*
 * Holds the two predefined HapticType instances, which are compared by their wrapped value.
 */
package haptics

object HapticValues {
    val primary = HapticType(0)
    val secondary = HapticType(9)
}
