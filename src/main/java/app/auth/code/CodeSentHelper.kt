/*
 * Fills in the title, two subtitles and the code field hint of a verification code screen, based
 * on which delivery channel a CodeState describes. The views are looked up once, at construction,
 * from the given root view. showCodeState first makes all three texts visible and then dispatches
 * to one protected show method per state. Each show method sets the subtitle text and shows or
 * hides the second subtitle. Several of them colour the phone, email, digit count or device name
 * inside the subtitle through highlightSubstring.
 */
package app.auth.code

import android.content.Context
import android.content.res.Resources
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import app.resources13.Colors
import app.resources13.Plurals
import app.resources13.StringRes
import app.resources13.ViewIds
import auth.verification.otp.CodeState
import auth.verification.otp.CodeStateOther
import com.vk.auth.utils.VkPhoneFormatUtils
import com.vk.auth.verification.base.PushersApi
import com.vk.core.extensions.hide
import com.vk.core.extensions.show
import theme.resolveColor

internal open class CodeSentHelper(view: View, private val phoneMask: String?, private val deviceName: String, presenterInfo: PushersApi, isSignUp: Boolean) {
    private val titleView: TextView = view.findViewById(ViewIds.title)
    private val firstSubtitleView: TextView = view.findViewById(ViewIds.first_subtitle)
    private val secondSubtitleView: TextView = view.findViewById(ViewIds.second_subtitle)
    private val codeEditText: TextView = view.findViewById(ViewIds.code_edit_text)

    private val context: Context = view.context
    private val resources: Resources = context.resources

    /**
     * The confirm-number title is chosen only when presenterInfo is PushersApi.SignUp and isSignUp
     * is true; every other combination uses the enter-code title.
     */
    private val titleRes: Int = if (presenterInfo is PushersApi.SignUp) {
        if (isSignUp) {
            StringRes.vk_auth_confirm_number
        } else {
            StringRes.vk_auth_confirm_enter
        }
    } else {
        StringRes.vk_auth_confirm_enter
    }

    /**
     * Colours only the first occurrence of substring with the theme's primary text colour. For
     * "Code sent to +7 999" and "+7 999", the start is 13 and the end is 19. If substring is
     * absent, indexOf gives -1 and the text comes back unstyled.
     */
    private fun highlightSubstring(str: String, substring: String): SpannableString {
        val spannableString = SpannableString(str)

        val startIndex = str.indexOf(substring)
        val endIndex = startIndex + substring.length

        if (startIndex != -1) {
            val colorSpan = ForegroundColorSpan(resolveColor(context, Colors.vk_text_primary))
            spannableString.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return spannableString
    }

    protected fun showAppCodeSent() {
        titleView.setText(titleRes)
        firstSubtitleView.setText(StringRes.vk_auth_code_was_sent_by_app)
        secondSubtitleView.hide()
    }

    protected fun showCallinCodeSent(codeState: CodeStateOther.CallIn) {
        titleView.setText(StringRes.vk_otp_method_selection_verification_methods_libverify_callin_title)
        // Spaces become non-breaking so the number never wraps across lines; the same replaced
        // string is then used both as the format argument and as the highlight target, so the two
        // match.
        val maskedPhoneNumber = VkPhoneFormatUtils.formatPhoneNumber(context, codeState.phone(), mode = VkPhoneFormatUtils.PhoneFormatterMode.RUSSIAN_SPECIFIC).replace(' ', Typography.nbsp)
        val text = context.resources.getString(StringRes.vk_otp_method_selection_verification_methods_libverify_callin_reg_subtitle, maskedPhoneNumber)
        firstSubtitleView.text = highlightSubstring(text, maskedPhoneNumber)
        secondSubtitleView.hide()
    }

    protected fun showCallResetSent(digitsCount: Int) {
        titleView.setText(titleRes)
        // The digit count both picks the plural form and fills its placeholder, and the resulting
        // phrase is what gets highlighted.
        val digitString = resources.getQuantityString(Plurals.vk_auth_call_reset_title, digitsCount, digitsCount)
        val text = resources.getString(StringRes.vk_auth_robot_will_call_last_digits, digitString)
        firstSubtitleView.text = highlightSubstring(text, digitString)
        secondSubtitleView.hide()
    }

    /**
     * Unlike most show methods, this one leaves the title unchanged.
     */
    protected fun showPhoneCodeSent(codeState: CodeStateOther.Phone) {
        firstSubtitleView.setText(StringRes.vk_auth_call_reset_subtitle_phone)
        secondSubtitleView.show()
        // Dashes become spaces and X masks become bullets, so "+7-999-XXX-12" is displayed as "+7
        // 999 ••• 12".
        secondSubtitleView.text = codeState.phone().replace('-', ' ').replace('X', '•')
    }

    protected fun showSmsNoPhoneSent() {
        firstSubtitleView.setText(StringRes.vk_auth_sms_was_sent_no_phone)
        // The second subtitle is made visible without new text, so it shows whatever text it held
        // before.
        secondSubtitleView.show()
    }

    protected fun showEmailCodeSent(codeState: CodeStateOther.Email) {
        titleView.setText(titleRes)
        // A null result from formatEmail throws here instead of producing a subtitle.
        val maskedEmail = VkPhoneFormatUtils.formatEmail(codeState.email()) ?: throw IllegalArgumentException("Required value was null.")
        val text = context.getString(StringRes.vk_auth_email_was_sent, maskedEmail)
        firstSubtitleView.text = highlightSubstring(text, maskedEmail)
        secondSubtitleView.visibility = View.GONE
    }

    protected fun showPushCodeSent() {
        titleView.setText(titleRes)

        // An empty or whitespace-only device name falls back to the generic wording, with nothing
        // highlighted.
        val firstSpannableString = if (deviceName.isBlank()) {
            SpannableString(resources.getString(StringRes.vk_auth_code_was_sent_by_push_to_unknown))
        } else {
            val text = resources.getString(StringRes.vk_auth_code_was_sent_by_push_to_device, deviceName)
            highlightSubstring(text, deviceName)
        }

        firstSubtitleView.text = firstSpannableString
        secondSubtitleView.hide()
    }

    protected fun showSmsCodeSent() {
        titleView.setText(titleRes)
        // A null phoneMask, or one that formatPhoneMask cannot format, ends in an
        // IllegalArgumentException.
        val phoneDigits = VkPhoneFormatUtils.formatPhoneMask(phoneMask) ?: throw IllegalArgumentException("Required value was null.")
        val text = context.getString(StringRes.vk_auth_sms_was_sent, phoneDigits)
        firstSubtitleView.text = highlightSubstring(text, phoneDigits)
        secondSubtitleView.visibility = View.GONE
    }

    protected fun showRobotCallSent() {
        firstSubtitleView.setText(StringRes.vk_auth_robot_will_call)
        secondSubtitleView.hide()
    }

    /**
     * Resetting visibility first is needed because an earlier Hidden state leaves all three views
     * GONE, and some show methods never touch them. The Hidden and CallIn branches leave the code
     * field hint as it was.
     */
    open fun showCodeState(codeState: CodeState) {
        titleView.visibility = View.VISIBLE
        firstSubtitleView.visibility = View.VISIBLE
        secondSubtitleView.visibility = View.VISIBLE

        when (codeState) {
            is CodeStateOther.Sms -> {
                showSmsCodeSent()
                codeEditText.setHint(StringRes.vk_auth_sms_code)
            }
            is CodeStateOther.Phone -> {
                showPhoneCodeSent(codeState)
                // Phone and robot-call states clear the hint instead of naming a code type.
                codeEditText.hint = ""
            }
            is CodeStateOther.CallReset -> {
                showCallResetSent(codeState.digitsCount())
                // The same digit count gives a plural hint, for example asking for the last few
                // digits of the calling number.
                val callTitle = codeState.digitsCount()
                codeEditText.hint = resources.getQuantityString(Plurals.vk_auth_call_reset_hint, callTitle, callTitle)
            }
            is CodeStateOther.App -> {
                showAppCodeSent()
                codeEditText.setHint(StringRes.vk_auth_code_by_app)
            }
            is CodeStateOther.Push -> {
                showPushCodeSent()
                codeEditText.setHint(StringRes.vk_auth_code_by_push)
            }
            is CodeStateOther.RobotCall -> {
                showRobotCallSent()
                codeEditText.hint = ""
            }
            is CodeStateOther.Email -> {
                showEmailCodeSent(codeState)
                codeEditText.setHint(StringRes.vk_auth_code_by_email)
            }
            is CodeStateOther.SmsNoPhone -> {
                showSmsNoPhoneSent()
                codeEditText.setHint(StringRes.vk_auth_sms_code)
            }
            is CodeStateOther.Hidden -> {
                titleView.visibility = View.GONE
                firstSubtitleView.visibility = View.GONE
                secondSubtitleView.visibility = View.GONE
            }
            is CodeStateOther.CallIn -> {
                showCallinCodeSent(codeState)
            }
        }
    }
}
