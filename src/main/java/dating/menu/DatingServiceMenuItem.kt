package dating.menu

/**
 * One entry of a dating service menu; hasIcon defaults to false when not given.
 */
data class DatingServiceMenuItem(
    val id: String,
    val name: String,
    val subName: String,
    val hasIcon: Boolean = false
)
