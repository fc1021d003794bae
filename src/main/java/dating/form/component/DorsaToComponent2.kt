/*
 * Declares the injection surface of the dating form screens: one inject method per activity or
 * fragment type, each taking the screen instance whose dependencies the component fills in.
 * Because it extends FeatureApi and CoreNavigationApi, any implementation can also be handed out
 * wherever either of those two APIs is expected.
 */
package dating.form.component

import app.feature.FeatureApi
import app.navigation2.CoreNavigationApi
import ru.meltenex.sunlight.dating_form_impl.presentation.ui.DorsaToActivity
import ru.meltenex.sunlight.dating_form_impl.presentation.ui.DorsaToAgeFragment
import ru.meltenex.sunlight.dating_form_impl.presentation.ui.DorsaToAvatarDialogFragment
import ru.meltenex.sunlight.dating_form_impl.presentation.ui.DorsaToAvatarFragment
import ru.meltenex.sunlight.dating_form_impl.presentation.ui.DorsaToGenderFragment
import ru.meltenex.sunlight.dating_form_impl.presentation.ui.DorsaToGeoFragment
import ru.meltenex.sunlight.dating_form_impl.presentation.ui.DorsaToGeoPermissionFragment
import ru.meltenex.sunlight.dating_form_impl.presentation.ui.DorsaToNameFragment
import ru.meltenex.sunlight.dating_form_impl.presentation.ui.DorsaToPersonalInfoFragment
import ru.meltenex.sunlight.dating_form_impl.presentation.ui.chips.DorsaToChipFragment

/**
 * Each inject method is bound to one concrete screen class, so adding a new screen type means
 * adding a matching inject method here.
 */
interface DorsaToComponent2 : FeatureApi, CoreNavigationApi {
    fun injectPersonalInfo (dorsaToPersonalInfoFragment: DorsaToPersonalInfoFragment)
    fun injectGender (dorsaToGenderFragment: DorsaToGenderFragment)
    fun injectAvatarDialog (dorsaToAvatarDialogFragment: DorsaToAvatarDialogFragment)
    /**
     * The parameter name does not match the type: it takes the geo permission fragment, not
     * DorsaToGeoFragment.
     */
    fun injectGeoPermission (dorsaToGeoFragment: DorsaToGeoPermissionFragment)
    fun injectGeo (dorsaToGeoFragment: DorsaToGeoFragment)
    fun injectName (dorsaToNameFragment: DorsaToNameFragment)
    fun injectAvatar (dorsaToAvatarFragment: DorsaToAvatarFragment)
    fun injectAge (dorsaToAgeFragment: DorsaToAgeFragment)
    /**
     * injectActivity is the only method taking the hosting activity; every other method takes a
     * fragment, one of them DorsaToChipFragment from the chips subpackage.
     */
    fun injectActivity (activity: DorsaToActivity)
    fun injectChip (dorsaToChipFragment: DorsaToChipFragment)
}
