package listeners

import app.model.selection.ProfileEditTarget

/**
 * A tap on an editable label or form block of the own profile.
 */
interface FormListener {

    fun handleClickOnLabel(type: ProfileEditTarget)
}
