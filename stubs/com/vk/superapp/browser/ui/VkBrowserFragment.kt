// Stand-in (stubs/): the VK mini-app SDK's browser page (not in the first commit): the page of its URL in the browser view.
package com.vk.superapp.browser.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

open class VkBrowserFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        VkBrowserView(requireContext()).apply { loadUrl(requireArguments().getString(KEY_URL)!!) }.webView

    companion object {
        private const val KEY_URL = "url"

        fun createArgs(url: String): Bundle = bundleOf(KEY_URL to url)
    }
}
