/*
 * On creation it reports itself to the registration funnel and inflates a layout that holds a
 * fast-login view. setVkUserIsLinked forwards to that view's setNoNeedData.
 */
package com.vk.auth.ui.migration

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.drawables.LayoutIds
import app.drawables.ViewIds
import app.superapp.ui.contextWithStyledTheme
import com.vk.auth.ui.fastlogin.VkFastLoginView
import com.vk.registration.funnels.RegistrationFunnel

class VkMigrationView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(ctx.contextWithStyledTheme(), attrs, defStyleAttr) {

    private val fastLoginView: VkFastLoginView

    init {
        RegistrationFunnel.onMigrationViewCreated()
        // Here context is the themed wrapper given to the superclass, not ctx, so the inflated
        // children pick up that theme.
        LayoutInflater.from(context).inflate(LayoutIds.vk_migration_layout, this, true)
        fastLoginView = findViewById(ViewIds.fast_login_view)
    }

    fun setVkUserIsLinked() {
        fastLoginView.setNoNeedData()
    }
}
