/*
 * Adds or removes an inflated error view inside a ViewGroup, finding it again by
 * ResourceIds.error_view. Both show functions return early on a null group or when that id already
 * exists, so they add at most one error view per group. removeErrorView clears it so that a later
 * show can add a fresh one. The fragment variant also sets up a blur over the activity's content
 * root.
 */
package app.resource

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import databinding.ErrorViewBinding
import eightbitlab.com.blurview.RenderScriptBlur

fun ViewGroup?.removeErrorView() {
    if (this == null) {
        return
    }
    val errorView = findViewById<View>(ResourceIds.error_view)
    if (errorView != null) {
        removeView(errorView)
    }
}

/**
 * The default text is read from the receiver's resources, so a null receiver yields null text.
 */
fun ViewGroup?.showErrorInFragment(
        fragment: Fragment? = null,
        layoutParams: Int = FrameLayout.LayoutParams.MATCH_PARENT,
        errorText: String? = this?.resources?.getString(ResourceStrings.error_play_share__default_error_text),
        refreshAction: (() -> Unit)? = null
) {
    if (this == null || findViewById<View>(ResourceIds.error_view) != null) {
        return
    }

    val errorBinding = ErrorViewBinding.inflate(LayoutInflater.from(context), this, true)
    // The layoutParams argument only sets the height; the width is always MATCH_PARENT.
    errorBinding.root.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            layoutParams
    )
    // Null text leaves whatever the inflated layout already shows.
    errorText?.apply {
        errorBinding.text.text = this
    }
    errorBinding.button.setOnClickListener { refreshAction?.invoke() }

    // Attach the error view to the activity's content root, if the fragment is attached
    fragment?.activity?.window?.decorView?.findViewById<ViewGroup>(android.R.id.content)
            ?.let {
                val skeletonParams = RenderScriptBlur(context)
                // The blur uses the content root as its source with a radius of 10.
                errorBinding.root.setupWith(it, skeletonParams).setBlurRadius(10.0f)
            }
}

fun ViewGroup?.showError(
        layoutParams: Int = FrameLayout.LayoutParams.MATCH_PARENT,
        errorText: String? = this?.resources?.getString(ResourceStrings.error_play_share__default_error_text),
        refreshAction: (() -> Unit)? = null
) {
    if (this == null || findViewById<View>(ResourceIds.error_view) != null) {
        return
    }

    val errorBinding = ErrorViewBinding.inflate(LayoutInflater.from(context), this, true)
    errorBinding.root.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            layoutParams
    )
    errorText?.apply {
        errorBinding.text.text = this
    }
    // With no refreshAction, the button click does nothing.
    errorBinding.button.setOnClickListener { refreshAction?.invoke() }
}
