/*
 * Builds a vertical screen that shows the sub-app items being migrated above a fast-login view.
 * Init inflates the layout into this view, attaches the adapter and keeps references to the
 * children by id, so every public setter depends on that layout. The setters push a title, the
 * items, user info and callbacks into those children. A scroll listener shows a shadow only while
 * the scroll view is moved away from its top.
 */
package com.vk.auth.ui.subapp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import auth.models.AuthSubAppInfoItem
import app.drawables.LayoutIds
import app.drawables.StringIds
import app.drawables.ViewIds
import com.vk.auth.ui.fastlogin.FastLoginUserInfo
import com.vk.auth.ui.fastlogin.VkFastLoginView
import com.vk.core.extensions.setVisibleOrGone
import com.vk.core.extensions.updatePadding
import com.vk.core.util.Screen
import subappicons.MigrationIconResolver
import theming.contextWithStyledTheme

class VkSubAppMigrationView @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(ctx.contextWithStyledTheme(), attrs, defStyleAttr) {

    private val itemsAdapter = MigrationItemsAdapter()
    private val titleView: TextView
    private val fastLoginView: VkFastLoginView
    private val shadowView: ImageView
    private val underlayView: View

    init {
        orientation = VERTICAL

        LayoutInflater.from(context)
            .inflate(LayoutIds.vk_sub_app_migration_view_layout, this, true)

        findViewById<RecyclerView>(ViewIds.migration_items).apply {
            adapter = itemsAdapter
        }

        titleView = findViewById(ViewIds.title)
        fastLoginView = findViewById(ViewIds.fast_login_view)
        shadowView = findViewById(ViewIds.migration_shadow)

        val scrollView = findViewById<NestedScrollView>(ViewIds.migration_scroll_view)
        underlayView = findViewById(ViewIds.underlay_container)

        // Sets the first state before any scroll event. At the top, canScrollVertically(-1) is
        // false, which passes true and hides the shadow.
        setShadowVisible(!scrollView.canScrollVertically(-1))
        scrollView.setOnScrollChangeListener(::onScrollChanged)
    }

    private fun onScrollChanged(scrollView: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // At scrollY 0 the shadow is hidden, and any positive offset such as 24 shows it.
        setShadowVisible(scrollY <= 0)
    }

    /**
     * The argument means "at the top": true sets the shadow to GONE and false makes it VISIBLE.
     */
    private fun setShadowVisible(visible: Boolean) {
        if (visible) {
            shadowView.visibility = View.GONE
        } else {
            shadowView.visibility = View.VISIBLE
        }
    }

    fun setFastLoginViewCallback(callback: VkFastLoginView.FastLoginViewCallback) {
        fastLoginView.callback = callback
    }

    /**
     * Replaces any earlier click listener on termsMore, and the callback gets no click details.
     */
    fun setOnConsentClickListener(callback: () -> Unit) {
        fastLoginView.termsMore.setOnClickListener {
            callback.invoke()
        }
    }

    fun setShortUserInfo(userInfo: FastLoginUserInfo) {
        fastLoginView.noNeedData = userInfo
    }

    /**
     * Keeps the items in their order and resolves each icon through MigrationIconResolver. The new
     * list fully replaces the shown rows.
     */
    fun setSubAppMigrationItems(items: List<AuthSubAppInfoItem>) {
        val infoItems = items.map {
            MigrationItemsAdapter.MigrationInfoItem(it.title, MigrationIconResolver.resolveIcon(it))
        }
        itemsAdapter.replaceItems(infoItems)
    }

    fun setSubAppName(appName: String) {
        // appName is substituted into the title format string.
        titleView.text = context.getString(StringIds.vk_connect_migration_title_vkid, appName)
    }

    /**
     * true shows the underlay, enables the fast-login background, hides its info header and passes
     * Screen.dp(-16) to updatePadding. false reverses each of these and passes Screen.dp(16).
     */
    fun setUnderlayVisible(isVisible: Boolean) {
        underlayView.setVisibleOrGone(isVisible)
        fastLoginView.niceBackgroundEnabled = isVisible
        fastLoginView.infoHeader.setVisibleOrGone(!isVisible)
        if (isVisible) {
            fastLoginView.updatePadding(Screen.dp(-16))
        } else {
            fastLoginView.updatePadding(Screen.dp(16))
        }
    }
}
