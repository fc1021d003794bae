/*
 * Shows the sign-up agreement screen, picking its title and subtitle by whether the account
 * already exists, a flag that onCreate reads from the arguments built by createArgs before
 * onViewCreated uses it. For a new account it builds a TermsControllerNew that renders the legal
 * notes with clickable links handled by the presenter. For an existing account it hides the notes
 * instead. The continue button calls presenter.continueSignUp, and onDestroyView clears the
 * controller's links once the view is gone.
 */
package com.vk.auth.signupagreement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import resources.R
import com.vk.auth.base.BaseAuthFragment
import com.vk.auth.main.TermsTextDelegate
import com.vk.auth.terms.TermsControllerNew
import com.vk.core.extensions.hide
import com.vk.core.extensions.setOnClick as onClick
import com.vk.core.util.LazyUtils
import ui.theme.ThemeUtils
import com.vk.auth.base.AuthBaseScreenView

class SignUpAgreementFragment : BaseAuthFragment<SignUpAgreementPresenter>(), AuthBaseScreenView {

    /**
     * Created on first use, which is when the terms controller first asks for the legal text
     * during its construction.
     */
    private val termsTextDelegate = LazyUtils.lazy { TermsTextDelegate.create() }

    private lateinit var legalNotesView: TextView
    private var isAccountExisting = false
    /**
     * Stays null when the account already exists, because the controller is built only for new
     * accounts; onDestroyView's safe call depends on this.
     */
    private var termsController: TermsControllerNew? = null

    override fun createPresenter(savedInstanceState: Bundle?): SignUpAgreementPresenter {
        return SignUpAgreementPresenterImpl(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key both give false, so the screen falls back to the
        // create-account texts.
        isAccountExisting = arguments?.getBoolean(ARG_IS_ACCOUNT_EXISTING) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateContentView(inflater, container, R.layout.vk_sign_up_agreement_fragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.sign_up_agreement_title).setText(
            if (isAccountExisting) {
                R.string.vk_sign_up_agreement_fragment_sign_in_title
            } else {
                R.string.vk_sign_up_agreement_fragment_create_title
            }
        )

        view.findViewById<TextView>(R.id.sign_up_agreement_subtitle).setText(
            if (isAccountExisting) {
                R.string.vk_sign_up_agreement_fragment_sign_in_subtitle
            } else {
                R.string.vk_sign_up_agreement_fragment_create_subtitle
            }
        )

        legalNotesView = view.findViewById(R.id.sign_up_agreement_legal_notes)

        if (!isAccountExisting) {
            // The continue button's label is passed so the legal text can mention it; with no
            // button the label is an empty string.
            termsController = TermsControllerNew(
                presenter = presenter,
                legalNotesView = legalNotesView,
                buttonText = continueButtonOrNull?.text?.toString() ?: "",
                underlineLinks = false,
                linksColor = ThemeUtils.resolveThemeColor(requireContext(), R.attr.vk_text_subhead),
                textProvider = { buttonText -> termsTextDelegate.value.getTermsText(requireContext(), buttonText) }
            )
        } else {
            legalNotesView.hide()
        }

        // If the layout has no continue button, no click handler is set and the screen cannot move
        // on from here.
        continueButtonOrNull?.onClick { presenter.continueSignUp() }
    }

    /**
     * Locking is ignored, so the controls stay usable while the presenter works.
     */
    override fun setLocked(lock: Boolean) = Unit

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the click actions from the link spans and drops the controller's reference to
        // the text view after the view is destroyed.
        termsController?.clearLinks()
    }

    companion object {
        private const val ARG_IS_ACCOUNT_EXISTING = "isAccountExisting"

        /**
         * Only isAccountExisting goes into the bundle, and it is the only value onCreate reads
         * back.
         */
        fun createArgs(info: SignUpAgreementInfo): Bundle {
            return Bundle().also {
                it.putBoolean(ARG_IS_ACCOUNT_EXISTING, info.isAccountExisting)
            }
        }
    }
}
