/*
 * Hosts a single fragment in a full-screen container. onCreate applies the superapp theme before
 * super.onCreate, builds the container through createContentHolder, and adds a fragment only on a
 * fresh start whose intent carries a fragmentClass extra. onBackPressed looks up the fragment in
 * that same container, so currentContainerId has to be set in onCreate first.
 */
package com.vk.superapp.browser.internal.ui.identity.fragments

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.core.ui.VkDelegatingActivity
import com.vk.superapp.core.utils.WebLogger
import app.base.presenter.PresenterFragment
import app.ids3.ViewIds

open class VkIdentityActivity : VkDelegatingActivity() {

    private var currentContainerId: Int = 0

    /**
     * A PresenterFragment whose isPresenterAvailable() returns true consumes the press, and super
     * is skipped.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(currentContainerId)
        if (fragment is PresenterFragment<*> && fragment.isPresenterAvailable()) {
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val superappInternalUi = SuperappBridgeHelper.getSuperappInternalUi()
        setTheme(superappInternalUi.resolveStyle(SuperappBridgeHelper.getSuperappUi()))
        super.onCreate(savedInstanceState)
        val contentHolder = createContentHolder()
        setContentView(contentHolder.contentView)
        currentContainerId = contentHolder.containerId
        // A fragment already in the container means the system restored it, so nothing is added
        // again.
        if (supportFragmentManager.findFragmentById(currentContainerId) == null) {
            val clazz = intent?.getSerializableExtra("fragmentClass")
            try {
                if (clazz != null) {
                    addFragment(currentContainerId)
                } else {
                    finish()
                }
            } catch (e: Exception) {
                WebLogger.e(e)
                finish()
            }
        }
    }

    /**
     * Subclasses may supply another layout, but containerId has to name a view inside contentView
     * for fragment lookup to work.
     */
    protected open fun createContentHolder(): ContentHolder {
        val view = FrameLayout(this)
        view.id = ViewIds.vk_fragment_container
        return ContentHolder(view, view.id)
    }

    class ContentHolder(val contentView: View, val containerId: Int)

}
