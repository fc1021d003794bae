// Stand-in (stubs/): the VK mini-app SDK's personal discount banner (no file holds it): the action banner's title, text and
// button, whose tap hands the banner's link to the listener.
package com.vk.superapp.browser.internal.ui.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import personal.ActionBannerInfo

class PersonalBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val titleView = TextView(context)
    private val textView = TextView(context)
    private val button = Button(context)

    init {
        orientation = VERTICAL
        addView(titleView)
        addView(textView)
        addView(button)
    }

    fun bind(banner: ActionBannerInfo, source: Source, buttonClickListener: ButtonClickListener) {
        titleView.text = banner.title
        textView.text = banner.text
        button.text = banner.buttonText
        val link = banner.buttonUrl
        button.isVisible = link != null
        button.setOnClickListener { link?.let(buttonClickListener::onClick) }
    }

    enum class Source { BOTTOM_SHEET }

    interface ButtonClickListener {
        fun onClick(link: String)
    }
}
