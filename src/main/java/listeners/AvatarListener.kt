package listeners

/**
 * A tap on the own profile's avatar, which opens the avatar screen.
 */
interface AvatarListener {

    fun openUserScreen()
}
