package ru.meltenex.sunlight.user_profile_impl.presentation.adapter.settings

import android.view.LayoutInflater
import android.view.ViewGroup

// Supplies the layout inflater for the info item delegate
object UserProfileSettingsAdapterDelegatesInfoDelegateInlinedAdapterDelegateViewBindingDefaultClosure2 : (ViewGroup) -> LayoutInflater {
    /**
     * Uses the parent's context so inflated item views pick up the theme of the list they are
     * added to.
     */
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }

}
