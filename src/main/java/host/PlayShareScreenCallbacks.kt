package host

/**
 * What the play share tabs' screen lets the screens in it do: lock its bottom menu while they work,
 * and unlock it.
 */
interface PlayShareScreenCallbacks {

    fun lockMenu()

    fun unlockMenu()
}
