/*
 * Gives the ViewModelStore of whichever owner the stored producer returns.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.edit

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class UserProfileEditInfoBottomSheetFragmentSpecialInlinedViewModelFactoryClosure3(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {

    /**
     * The owner is fetched anew on each call, never cached.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
