/*
 * Service menu row with a command, two labels and an icon flag that defaults to false.
 */
package dating.menu

data class DatingServiceMenuItem(
    val command: String,
    val itemName: String,
    val itemSubName: String,
    val hasIcon: Boolean = false
)
