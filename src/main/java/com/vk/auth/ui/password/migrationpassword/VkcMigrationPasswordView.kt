/*
 * Migration password screen: a ConstraintLayout that inflates its layout, builds a
 * VkAskPasswordPresenter around itself and acts as that presenter's AskPasswordView. User actions
 * (next, password help, another account) go straight to the presenter, and the presenter drives
 * the view back through the overridden show and hide methods for errors, user info, loading and
 * toasts. The presenter's lifecycle follows the window: onAttach after attachment, onDetach before
 * detachment. setAskPasswordData gives the presenter its data, and for email logins it also
 * rewrites the title with the email highlighted.
 */
package com.vk.auth.ui.password.migrationpassword

import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import app.drawables.DrawableResources
import app.drawables.LayoutIds
import app.drawables.StringIds
import app.drawables.ViewIds
import app.drawables.AttrRes
import app.superapp.ui.contextWithStyledTheme
import com.vk.auth.commonerror.delegate.ApiErrorViewDelegate
import com.vk.auth.commonerror.delegate.DefaultCommonApiErrorViewDelegate
import com.vk.auth.ui.VkAuthPasswordView
import com.vk.auth.ui.VkAuthTextView
import com.vk.auth.ui.VkLoadingButton
import com.vk.auth.ui.password.askpassword.AskPasswordData
import com.vk.auth.ui.password.askpassword.AskPasswordRouter
import com.vk.auth.ui.password.askpassword.AskPasswordView
import com.vk.auth.ui.password.askpassword.LoginAskPasswordData
import com.vk.auth.ui.password.askpassword.VkAskPasswordPresenter
import com.vk.auth.utils.AuthImageUtils
import com.vk.auth.utils.VkPhoneFormatUtils
import com.vk.core.extensions.hide
import com.vk.core.extensions.requireActivity
import com.vk.core.extensions.resolveColor
import com.vk.core.extensions.show
import com.vk.core.ui.image.VKImageController
import com.vk.core.ui.themes.VKPlaceholderView
import com.vk.superapp.bridges.superappImage

internal class VkcMigrationPasswordView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(ctx.contextWithStyledTheme(), attrs, defStyleAttr), AskPasswordView {

    private val presenter: VkAskPasswordPresenter
    private val nameView: TextView
    private val phoneView: TextView
    private val errorView: TextView
    private val passwordView: VkAuthPasswordView
    private val avatarController: VKImageController<View>
    private val nextButton: VkLoadingButton

    init {
        LayoutInflater.from(context).inflate(LayoutIds.vk_ok_to_vkc_ask_password_layout, this, true)
        // The hosting activity must implement AskPasswordRouter, or this cast throws when the view
        // is built.
        presenter = VkAskPasswordPresenter(context, this, context.requireActivity() as AskPasswordRouter)
        nameView = findViewById(ViewIds.name)
        phoneView = findViewById(ViewIds.phone)
        errorView = findViewById(ViewIds.error_view)
        passwordView = findViewById<VkAuthPasswordView>(ViewIds.password_container).apply {
            setActionButtonClickListener({ onPasswordHelpClick() }, true)
        }
        avatarController = superappImage.viewImageFactory.create(context)
        // The placeholder in the layout is swapped for the image controller's own view, which
        // later shows the avatar.
        findViewById<VKPlaceholderView>(ViewIds.profile_avatar_placeholder).replaceWith(avatarController.view)
        nextButton = findViewById(ViewIds.next)
        nextButton.setOnClickListener {
            onNextClick()
        }
        findViewById<VkAuthTextView>(ViewIds.another_account).setOnClickListener {
            onAnotherAccountClick()
        }
    }

    private fun onPasswordHelpClick() {
        presenter.onPasswordHelpClick()
    }

    private fun onNextClick() {
        // The password is read at click time, so the presenter always gets the current text.
        presenter.onNextClick(passwordView.getPassword())
    }

    private fun onAnotherAccountClick() {
        presenter.onAnotherAccountClick()
    }

    override fun showPasswordError(text: String) {
        errorView.text = text
        errorView.show()
        // Error state shows the message and switches the password field to the error background
        // until hidePasswordError resets it with null.
        passwordView.setPasswordBackgroundId(DrawableResources.vk_auth_bg_edittext_error)
    }

    override fun hidePasswordError() {
        errorView.hide()
        passwordView.setPasswordBackgroundId(null)
    }

    override fun showUserInfo(fullName: String?, phone: String?, avatar: String?, canChangeAccount: Boolean) {
        nameView.text = fullName
        // The phone is formatted before display, and the avatar is loaded with the auth
        // placeholder image.
        phoneView.text = VkPhoneFormatUtils.formatPhone(phone)
        avatarController.load(avatar, AuthImageUtils.getPlaceholder(context))
    }

    override fun hideUserInfo() = Unit

    /**
     * Loading is shown on the next button itself.
     */
    override fun showLoading() {
        nextButton.setLoading(true)
    }

    override fun hideLoading() {
        nextButton.setLoading(false)
    }

    override fun showAccountExistsSheet() = Unit

    override fun showToast(text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    override fun createErrorDelegate(): ApiErrorViewDelegate {
        return DefaultCommonApiErrorViewDelegate(context)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The presenter attaches only after the view is in the window and detaches before the view
        // leaves it.
        presenter.onAttach()
    }

    override fun onDetachedFromWindow() {
        presenter.onDetach()
        super.onDetachedFromWindow()
    }

    fun setAskPasswordData(askPasswordData: AskPasswordData) {
        presenter.setAskPasswordData(askPasswordData)

        // Only login data gets the title rewrite; other AskPasswordData types only reach the
        // presenter.
        if (askPasswordData is LoginAskPasswordData) {
            // login by email: highlight the email within the title
            if (askPasswordData.user == null) {
                val email: String = askPasswordData.login
                val fullTitle: String = context.getString(StringIds.vk_connect_ask_password_by_email, email)
                val emailStart = fullTitle.indexOf(email)

                SpannableString(fullTitle).run {
                    val emailColor = context.resolveColor(AttrRes.vk_text_primary)
                    setSpan(ForegroundColorSpan(emailColor), emailStart, emailStart + email.length, 0)
                    // The span marks only the email, so the rest of the title keeps the view's own
                    // text color.
                    nameView.text = this
                }
            }
        }
    }
}
