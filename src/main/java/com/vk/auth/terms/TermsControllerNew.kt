/*
 * Binds a legal-notes TextView to a TermsLinkListener. It builds a TermsTextLinker, attaches it to
 * the view and sets the initial text during construction. Clicks on the service_terms and
 * service_policy links go to the presenter, and any other link goes to LegalInfoOpenerDelegate.
 * The text comes from textProvider when one is given, otherwise from a string resource formatted
 * with the button text. clearLinks must be called when the view is destroyed.
 */
package com.vk.auth.terms

import android.content.Context
import android.widget.TextView
import resources.R
import com.vk.auth.main.LegalInfoOpenerDelegate
import com.vk.core.util.LazyUtils
import ui.theme.ThemeUtils

/**
 * A class that binds the presenter to the UI and makes all [TermsTextLinker]'s links clickable.
 */
class TermsControllerNew(
    private val presenter: TermsLinkListener,
    legalNotesView: TextView,
    buttonText: String = "",
    underlineLinks: Boolean = true,
    private val linksColor: Int = 0,
    private var textProvider: ((String) -> String)? = null
) {

    /**
     * The application context outlives the view and is used for string lookups and for the link
     * opener.
     */
    private val appContext = legalNotesView.context.applicationContext

    /**
     * Created lazily, so the opener is built only when a link other than the two known ones is
     * clicked.
     */
    private val legalInfoOpenerDelegate = LazyUtils.lazy {
        LegalInfoOpenerDelegate(appContext)
    }

    private val termsTextLinker = TermsTextLinker(
        underlineLinks = underlineLinks,
        linksColor = linksColor,
        linkPressedBackgroundColor = ThemeUtils.getBlackColor(R.attr.vk_background_hover)
    ) { link ->
        when (link) {
            SETTING_LINK_TERMS_OF_SERVICE -> presenter.openTermsOfService()
            SETTING_LINK_PRIVACY_POLICY -> presenter.openPrivacyPolicy()
            else -> {
                legalInfoOpenerDelegate.value.openLink(link)
            }
        }
    }

    init {
        termsTextLinker.attachTo(legalNotesView)
        // This must come after attachTo, because the linker only puts text on an attached view and
        // otherwise does nothing.
        setTermsText(buttonText = buttonText)
    }

    /**
     * Unbinds all the listeners and frees the memory.
     */
    fun clearLinks() {
        termsTextLinker.clearLinks()
    }

    /**
     * Updates the text that contains the legal notes
     */
    fun updateText(baseText: Int, buttonText: String) {
        // With no textProvider, baseText is formatted with buttonText as its argument; when
        // textProvider is set, baseText is ignored and only buttonText is passed on.
        val text = textProvider?.invoke(buttonText) ?: appContext.getString(baseText, buttonText)
        termsTextLinker.setHtmlText(text)
    }

    /**
     * Calls [updateText] with the default terms text.
     */
    fun setTermsText(buttonText: String) {
        updateText(
            baseText = R.string.vk_auth_sign_up_terms_new,
            buttonText = buttonText
        )
    }

    companion object {
        /**
         * These href values in the HTML are matched exactly; any other value goes to the legal
         * info opener.
         */
        private const val SETTING_LINK_TERMS_OF_SERVICE = "service_terms"
        private const val SETTING_LINK_PRIVACY_POLICY = "service_policy"
    }
}
