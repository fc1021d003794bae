package dating.form.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.ui.screens.FragmentScreen
import app.lorvivik.AnimResources

/**
 * Открывается анимацией плавного перехода.
 * Реализация: [AnimResources.anim_fade_in]/[AnimResources.anim_fade_out].
 */
class FadeInOutFragmentScreen(
    initializer: (FragmentFactory) -> Fragment
) : FragmentScreen(
    enterResId = AnimResources.anim_fade_in,
    exitResId = AnimResources.anim_fade_out,
    popEnterResId = AnimResources.anim_fade_in,
    popExitResId = AnimResources.anim_fade_out,
    fragmentCreator = initializer
)
