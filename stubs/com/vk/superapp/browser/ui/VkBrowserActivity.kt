// Stand-in for the VK mini-app SDK's browser screen (com.vk.superapp.browser.ui.VkBrowserActivity), which no
// registry serves and the first commit lacks: an activity that shows the fragment that its intent names, with
// the arguments that the intent carries, or the page of a link in the mini-app browser view (VkBrowserView).
package com.vk.superapp.browser.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.vk.superapp.api.dto.app.WebApiApplication

class VkBrowserActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra(KEY_URL)?.let { url ->
            setContentView(VkBrowserView(this).apply { loadUrl(url) }.webView)
            return
        }
        val fragmentClass = intent.getStringExtra(KEY_FRAGMENT) ?: return finish()
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, fragmentClass)
            fragment.arguments = intent.getBundleExtra(KEY_ARGS)
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
        }
    }

    companion object {
        private const val KEY_FRAGMENT = "fragment_class"
        private const val KEY_ARGS = "fragment_args"
        private const val KEY_URL = "url"

        /** Opens the page of [url] in this screen. */
        fun start(context: Context, url: String) {
            context.startActivity(
                Intent(context, VkBrowserActivity::class.java)
                    .putExtra(KEY_URL, url)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }

        /** Opens [url], the mini-app's page, in this screen. */
        fun createAppIntent(context: Context, app: WebApiApplication, url: String): Intent =
            Intent(context, VkBrowserActivity::class.java).putExtra(KEY_URL, url)

        fun create(context: Context, fragmentClass: Class<out Fragment>, args: Bundle?): Intent =
            Intent(context, VkBrowserActivity::class.java)
                .putExtra(KEY_FRAGMENT, fragmentClass.name)
                .putExtra(KEY_ARGS, args)
    }
}
