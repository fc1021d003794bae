package host

import app.cyrono.ScreenCallbacks

/**
 * What the play share tabs' screen lets the screens in it do: lock its bottom menu while they work,
 * and unlock it. The For you page asks it as the [ScreenCallbacks] of its parent: a block locks, its end unlocks.
 */
interface PlayShareScreenCallbacks : ScreenCallbacks {

    fun lockMenu()

    fun unlockMenu()

    override fun onRetry() = lockMenu()

    override fun onClose() = unlockMenu()
}
