/*
 * Holds the title, first subtitle and code input of a code-entry screen and fills them from an
 * OtpScreenState passed to render. The constructor looks the views up once, hides the second
 * subtitle and keeps the input's initial hint. Each render first makes the title and subtitle
 * visible and restores that hint. It then picks a title by state and, in a second pass, a
 * subtitle, colouring the inserted phone, email or digit-count text with the theme's primary text
 * colour. Hidden and MobileId hide both texts instead.
 */
package app.auth.code2

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import app.resources13.R
import auth.verification.otp.CodeState
import auth.verification.otp.OtpScreenState
import auth.verification.otp.OtpScreenState.Blank
import auth.verification.otp.OtpScreenState.Digits
import auth.verification.otp.OtpScreenState.EmailDigits
import auth.verification.otp.OtpScreenState.Empty
import auth.verification.otp.OtpScreenState.Flag
import auth.verification.otp.OtpScreenState.Hidden
import auth.verification.otp.OtpScreenState.MobileId
import auth.verification.otp.OtpScreenState.PhoneCall
import auth.verification.otp.OtpScreenState.PhoneDigits
import auth.verification.otp.OtpScreenState.PhoneResend
import auth.verification.otp.OtpScreenState.PhoneRetry
import auth.verification.otp.OtpScreenState.PhoneSent
import com.vk.auth.utils.VkPhoneFormatUtils
import ui.theme.resolveThemeColor

/**
 * Вспомогательный класс, который хранит и устанавливает View для
 * начального состояния экрана
 */
internal class CodeEntryViews(view: View) {
    private val context = view.context
    private val title = view.findViewById<TextView>(R.id.title)
    private val firstSubtitle = view.findViewById<TextView>(R.id.first_subtitle)
    private val codeEditText: TextView
    private val defaultHint: CharSequence?

    init {
        val secondSubtitle = view.findViewById<TextView>(R.id.second_subtitle)
        codeEditText = view.findViewById(R.id.code_edit_text)
        // Read before any render, so the hint Blank sets can be undone when a later render shows
        // another state.
        defaultHint = codeEditText.hint
        // The second subtitle is hidden only here; render never shows it again.
        secondSubtitle.visibility = View.GONE
    }

    /**
     * Colours only the first occurrence of substring; when it is absent, indexOf gives -1 and the
     * text comes back without a span. For example, "Code sent to +7 999" with "+7 999" gets a span
     * from 13 to 19.
     */
    private fun highlightSubstring(text: String, substring: String): SpannableString {
        val spannableString = SpannableString(text)
        val startIndex = text.indexOf(substring)
        val endIndex = startIndex + substring.length
        if (startIndex != -1) {
            spannableString.setSpan(
                ForegroundColorSpan(context.resolveThemeColor(R.attr.vk_text_primary)),
                startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    /**
     * Установка внешнего вида
     */
    fun render(state: CodeState) {
        // Any other CodeState is rejected, which lets both when expressions below cover the
        // OtpScreenState cases without an else branch.
        if (state !is OtpScreenState) throw IllegalArgumentException()
        // These three resets are needed because Hidden and MobileId hide the texts and Blank
        // replaces the hint, and a view keeps those changes across renders.
        title.visibility = View.VISIBLE
        firstSubtitle.visibility = View.VISIBLE
        codeEditText.hint = defaultHint

        val id = when (state) {
            is Empty -> R.string.vk_otp_method_selection_code_entering_code_gen_title
            is PhoneSent, is PhoneDigits -> {
                R.string.vk_otp_method_selection_code_entering_call_reset_title
            }

            is EmailDigits -> R.string.vk_otp_method_selection_code_entering_email_title
            is Digits -> R.string.vk_otp_method_selection_code_entering_push_title
            is Blank -> R.string.vk_otp_method_selection_code_entering_reserve_codes_title
            is PhoneResend, is PhoneRetry -> {
                R.string.vk_otp_method_selection_code_entering_sms_title
            }

            is PhoneCall -> R.string.vk_otp_method_selection_verification_methods_libverify_callin_title
            is Flag -> throw IllegalArgumentException("Code entering doesn't support Passkey verification method.")
            // These states get no title, so the title text is set to null; the views are then
            // hidden in the second pass.
            Hidden, is MobileId -> null
        }
        title.text = id?.let { context.getString(it) }

        when (val currentState = state) {
            is Empty -> {
                firstSubtitle.setText(R.string.vk_otp_method_selection_code_entering_code_gen_subtitle)
            }

            is PhoneResend, is PhoneRetry -> {
                // Each subtype's phoneMask is read separately; the else branch cannot be reached,
                // since the outer branch only matches these two.
                val number = when (currentState) {
                    is PhoneResend -> currentState.phoneMask
                    is PhoneRetry -> currentState.phoneMask
                    else -> return
                }
                // requireNotNull throws IllegalArgumentException when the formatter returns null,
                // so render fails instead of showing an empty number.
                val preparedNumber = requireNotNull(VkPhoneFormatUtils.e(number))
                val str = context.getString(
                    R.string.vk_otp_method_selection_code_entering_sms_subtitle,
                    preparedNumber
                )
                firstSubtitle.text = highlightSubstring(str, preparedNumber)
            }

            is PhoneDigits, is PhoneSent -> {
                val digits = currentState.digitsCount
                // digits picks the plural form and is also the format argument, so 4 yields the
                // phrase for four digits.
                val callResetTitle =
                    context.resources.getQuantityString(R.plurals.vk_auth_call_reset_title, digits, digits)
                val str = context.resources.getString(
                    R.string.vk_otp_method_selection_code_entering_call_reset_subtitle,
                    callResetTitle
                )
                firstSubtitle.text = highlightSubstring(str, callResetTitle)
            }

            is Digits -> {
                firstSubtitle.setText(R.string.vk_otp_method_selection_code_entering_push_subtitle)
            }

            is EmailDigits -> {
                val email = requireNotNull(VkPhoneFormatUtils.f(currentState.emailMask))
                val str = context.getString(
                    R.string.vk_otp_method_selection_code_entering_email_subtitle,
                    email
                )
                firstSubtitle.text = highlightSubstring(str, email)
            }

            is Blank -> {
                firstSubtitle.setText(R.string.vk_otp_method_selection_code_entering_reserve_codes_subtitle)
                // Blank also sets the input hint; other states keep the initial hint.
                codeEditText.setHint(R.string.vk_otp_method_selection_code_entering_reserve_codes_hint)
            }

            is Flag -> {}
            is PhoneCall -> {
                // Spaces in the formatted phone become non-breaking spaces, so the number stays on
                // one line, and that exact string is highlighted.
                val preparedUserPhone =
                    requireNotNull(VkPhoneFormatUtils.e(currentState.userPhoneMask)).replace(' ', '\u00A0')
                val str = context.resources.getString(
                    R.string.vk_otp_method_selection_verification_methods_libverify_callin_auth_subtitle,
                    preparedUserPhone
                )
                firstSubtitle.text = highlightSubstring(str, preparedUserPhone)
            }

            // Both views stay hidden until the next render makes them visible again.
            Hidden, is MobileId -> {
                title.visibility = View.GONE
                firstSubtitle.visibility = View.GONE
            }
        }
    }
}
