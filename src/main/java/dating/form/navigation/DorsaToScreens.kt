/*
 * Builds the navigation destinations for a multi-step form: one activity destination that opens
 * DorsaToActivity with fade animations, and one fragment destination per step kind, each a
 * FadeInOutFragmentScreen. Every public method only captures its arguments in a lambda, so no
 * fragment or intent exists until the navigation layer calls that lambda with a FragmentFactory or
 * Context. The private helpers then hand the captured step index, plus a title resource for
 * personal info, to each fragment's own factory method.
 */
package dating.form.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import ru.meltenex.sunlight.dating_form_impl.presentation.ui.DorsaToActivity
import ru.meltenex.sunlight.dating_form_impl.presentation.ui.DorsaToAgeFragment
import ru.meltenex.sunlight.dating_form_impl.presentation.ui.DorsaToAvatarFragment
import ru.meltenex.sunlight.dating_form_impl.presentation.ui.DorsaToGenderFragment
import ru.meltenex.sunlight.dating_form_impl.presentation.ui.DorsaToGeoFragment
import ru.meltenex.sunlight.dating_form_impl.presentation.ui.DorsaToGeoPermissionFragment
import ru.meltenex.sunlight.dating_form_impl.presentation.ui.DorsaToNameFragment
import ru.meltenex.sunlight.dating_form_impl.presentation.ui.DorsaToPersonalInfoFragment
import ru.meltenex.sunlight.dating_form_impl.presentation.ui.chips.DorsaToChipFragment
import app.ui.screens.BaseScreenOptions
import app.dorsato.DorsaToSteps
import app.lorvivik.AnimResources

object DorsaToScreens {

    /**
     * formSteps may be null and is handed unchanged to DorsaToActivity.newIntent along with the
     * Context the lambda receives; the fade-in and fade-out anim resources go in as the first two
     * BaseScreenOptions arguments.
     */
    fun activityScreen(formSteps: DorsaToSteps?): BaseScreenOptions =
        BaseScreenOptions(
            AnimResources.anim_fade_in,
            AnimResources.anim_fade_out
        ) { context -> createDorsaToIntent(formSteps, context) }

    /**
     * Each call returns a new screen; the step index is fixed here, so nameScreen(2) later yields
     * DorsaToNameFragment.createFragment(2) each time the lambda runs, with the same fade
     * animations for push and pop.
     */
    fun nameScreen(stepIndex: Int): FadeInOutFragmentScreen =
        FadeInOutFragmentScreen { createNameFragment(stepIndex, it) }

    fun genderScreen(stepIndex: Int): FadeInOutFragmentScreen =
        FadeInOutFragmentScreen { createGenderFragment(stepIndex, it) }

    fun ageScreen(stepIndex: Int): FadeInOutFragmentScreen =
        FadeInOutFragmentScreen { createAgeFragment(stepIndex, it) }

    fun avatarScreen(stepIndex: Int): FadeInOutFragmentScreen =
        FadeInOutFragmentScreen { createAvatarFragment(stepIndex, it) }

    fun geoScreen(stepIndex: Int): FadeInOutFragmentScreen =
        FadeInOutFragmentScreen { createGeoFragment(stepIndex, it) }

    fun geoPermissionScreen(stepIndex: Int): FadeInOutFragmentScreen =
        FadeInOutFragmentScreen { createGeoPermissionFragment(stepIndex, it) }

    fun chipScreen(stepIndex: Int): FadeInOutFragmentScreen =
        FadeInOutFragmentScreen { createChipFragment(stepIndex, it) }

    /**
     * Beyond the step index this also captures titleRes, which reaches
     * DorsaToPersonalInfoFragment.create as its second argument.
     */
    fun personalInfoScreen(stepIndex: Int, titleRes: Int): FadeInOutFragmentScreen =
        FadeInOutFragmentScreen { createPersonalInfoFragment(stepIndex, titleRes,  it) }

    /**
     * The FragmentFactory argument is required by the initializer signature but not used when building any of
     * these fragments.
     */
    private fun createNameFragment(stepIndex: Int, it: FragmentFactory): Fragment =
        DorsaToNameFragment.createFragment(stepIndex)

    private fun createGenderFragment(stepIndex: Int, it: FragmentFactory): Fragment =
        DorsaToGenderFragment.newInstance(stepIndex)

    private fun createAgeFragment(stepIndex: Int, it: FragmentFactory): Fragment =
        DorsaToAgeFragment.newInstance(stepIndex)

    private fun createAvatarFragment(stepIndex: Int, it: FragmentFactory): Fragment =
        DorsaToAvatarFragment.newInstance(stepIndex)

    private fun createChipFragment(stepIndex: Int, it: FragmentFactory): Fragment =
        DorsaToChipFragment.newInstance(stepIndex)

    private fun createGeoFragment(stepIndex: Int, it: FragmentFactory): Fragment =
        DorsaToGeoFragment.create(stepIndex)

    private fun createGeoPermissionFragment(stepIndex: Int, it: FragmentFactory): Fragment {
        return DorsaToGeoPermissionFragment.newInstance(stepIndex)
    }

    private fun createPersonalInfoFragment(
        stepIndex: Int,
        title: Int,
        it: FragmentFactory
    ): Fragment = DorsaToPersonalInfoFragment.create(stepIndex, title)

    /**
     * The intent is built only when BaseScreenOptions calls its lambda, using the Context passed
     * in at that time.
     */
    private fun createDorsaToIntent(formSteps: DorsaToSteps?, context: Context): Intent =
        DorsaToActivity.newIntent(context, formSteps)
}
