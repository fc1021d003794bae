/*
 * Sets a RecyclerView's bottom padding from the profile screen action, leaving room when buttons
 * are shown.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.profile

import androidx.recyclerview.widget.RecyclerView
import ru.meltenex.sunlight.extensions.dpToPixels
import app.model.screen.ProfileAction

fun RecyclerView.applyBottomPadding(state: ProfileAction) {
    // ShowButtons gives 128 dp converted to pixels, and any other action gives 16 dp.
    val bottom = when (state) {
        is ProfileAction.ShowButtons -> context.dpToPixels(128.0f)
        else -> context.dpToPixels(16.0f)
    }
    // Left, top and right padding are passed back unchanged.
    setPadding(paddingLeft, paddingTop, paddingRight, bottom)
}
