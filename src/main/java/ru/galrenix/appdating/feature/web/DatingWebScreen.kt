/*
 * Builds the options for opening the web screen: a right_in and left_out transition, plus an
 * initializer that turns a context into the activity's launch intent for the given URL and
 * optional title.
 */
package ru.galrenix.appdating.feature.web

import android.content.Context
import android.content.Intent
import app.ui.screens.BaseScreenOptions

object DatingWebScreen {

    fun createScreen(
        url: String,
        title: String? = null
    ): BaseScreenOptions =
        BaseScreenOptions(
            enterResId = R.anim.right_in,
            exitResId = R.anim.left_out,
            initializer = { context -> createLaunchIntent(url, title, context) }
        )

    private fun createLaunchIntent(
        url: String,
        title: String?,
        context: Context
    ): Intent = DatingWebActivity.createIntent(
        context = context,
        url = url,
        title = title
    )
}
