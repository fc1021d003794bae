package dating.form.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.w_2
import screens.FragmentScreen
import app.lorvivik.AnimResources

/**
 * Открывается анимацией плавного перехода.
 * Реализация: [AnimResources.anim_fade_in]/[AnimResources.anim_fade_out].
 */
class FadeInOutFragmentScreen(
    initializer: (w_2) -> Fragment
) : FragmentScreen(
    enterAnimation = AnimResources.anim_fade_in,
    exitAnimation = AnimResources.anim_fade_out,
    popEnterAnimation = AnimResources.anim_fade_in,
    popExitAnimation = AnimResources.anim_fade_out,
    initializer =  initializer
)
