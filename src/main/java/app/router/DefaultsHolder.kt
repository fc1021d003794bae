package app.router

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

open class DefaultsHolder: Router() {

    /** Closes the current screen, as the screens' view models call it. */
    fun close() = exit()

    /** Closes the current screen, under the name the settings view models call. */
    fun goBack() = exit()

    /** Opens a screen over the current one, as the navigators call it. */
    fun open(screen: Screen) = navigateTo(screen)

    fun openScreen(screen: Screen) = navigateTo(screen)

    fun navigate(playScreenConfig: Screen) = navigateTo(playScreenConfig)

    /** Leaves the avatar flow, back to the screen that picked the image. */
    fun openAvatarPicker() = finishChain()

    companion object {
        /**
         * Zero is the index used when no other index is chosen.
         */
        const val DEFAULT_INDEX = 0
    }

}
