/*
 * Supplies the verification flow's destinations: two fragment screens and an activity transition.
 * The transition pairs fade-in and fade-out animations with an intent factory for the container
 * activity.
 */
package app.verification.navigation

import android.content.Context
import android.content.Intent
import app.slides.VerificationFinishedData
import app.ui.screens.BaseScreenOptions
import app.ui.styles.R
import ru.meltenex.sunlight.verification_impl.presentation.ui.VerificationContainerActivity
import ru.meltenex.sunlight.verification_impl.presentation.ui.VerificationFinishedFragment
import ru.meltenex.sunlight.verification_impl.presentation.ui.VerificationParentFragment
import app.ui.screens.FragmentScreen

object VerificationScreens {
    /**
     * The fragment is built inside the lambda given to FragmentScreen, so no fragment is created
     * by this call itself.
     */
    fun parentScreen() = FragmentScreen { VerificationParentFragment.newInstance() }

    fun finishedScreen(verificationFinishedData: VerificationFinishedData) = FragmentScreen {
        VerificationFinishedFragment.newInstance(verificationFinishedData)
    }

    /**
     * The intent factory is passed as a function reference, so the Context comes from whoever runs
     * the transition rather than from here.
     */
    fun createTransition(): BaseScreenOptions =
        BaseScreenOptions(R.anim.anim_fade_in, R.anim.anim_fade_out, ::createVerificationIntent)

    private fun createVerificationIntent(context: Context) =
        Intent(context, VerificationContainerActivity::class.java)
}
