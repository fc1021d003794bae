package auth.vkid.ui

import com.google.android.material.bottomsheet.b_2

/**
 * The empty companion lets companion extension functions attach to this type.
 */
abstract class SignInBottomSheet : b_2() {
    companion object
}
