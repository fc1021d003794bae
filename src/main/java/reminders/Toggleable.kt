/*
 * Exposes a read-only flag reporting whether something is currently enabled.
 */
package reminders

interface Toggleable {
    val isEnabled: Boolean
}
