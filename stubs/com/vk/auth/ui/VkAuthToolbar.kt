// Stand-in (stubs/): VK sign-in kit's toolbar of its screens (not served): AppCompat's Toolbar whose picture is its logo
// and whose navigation icon is AppCompat's back arrow when shown.
package com.vk.auth.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar

class VkAuthToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Toolbar(context, attrs) {
    fun setTitleTextAppearance(resId: Int) = setTitleTextAppearance(context, resId)

    fun setNavigationIconVisible(visible: Boolean) {
        navigationIcon = if (visible) androidx.appcompat.content.res.AppCompatResources.getDrawable(context, androidx.appcompat.R.drawable.abc_ic_ab_back_material) else null
    }

    fun setPicture(picture: Drawable?) {
        logo = picture
    }
}
