/*
 * Custom ConstraintLayout implementing the ask-password screen. It inflates its layout, finds the
 * hosting FragmentActivity, and creates a VkAskPasswordPresenter with that activity as the router.
 * User actions are forwarded to the presenter: the password action button, next, not-my-account
 * and the account-exists sheet buttons. The presenter in turn calls the AskPasswordView methods
 * here to update loading, errors and user info. The presenter is attached and detached with the
 * window, and setAskPasswordData supplies its data and picks the description text.
 */
package com.vk.auth.ui.password.askpassword

import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import app.drawables.AttrRes
import app.drawables.DrawableResources
import app.drawables.LayoutIds
import app.drawables.StringIds
import app.drawables.ViewIds
import listeners.ButtonClickListener as IndexCallback
import com.vk.auth.base.FunnelBottomSheetListener
import com.vk.auth.commonerror.delegate.ApiErrorViewDelegate
import com.vk.auth.commonerror.delegate.DefaultCommonApiErrorViewDelegate
import com.vk.auth.ui.VkAuthPasswordView
import com.vk.auth.ui.VkLoadingButton
import com.vk.auth.utils.VkPhoneFormatUtils
import com.vk.auth.utils.AuthImageUtils
import com.vk.core.extensions.hide
import com.vk.core.extensions.resolveColor
import com.vk.core.extensions.setVisible
import com.vk.core.extensions.show
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import com.vk.core.ui.image.VKImageController
import com.vk.core.ui.themes.VKPlaceholderView
import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen
import com.vk.superapp.bridges.superappImage
import androidx.appcompat.content.res.AppCompatResources as ResourceLoader
import ui.icons2.VkIconIds
import app.superapp.ui.contextWithStyledTheme
import uiutils.applyDefaultTheme

/**
 * Представление для экрана запроса пароля.
 * На этом экране пользователю предлагается ввести пароль от аккаунта.
 * @see VkAskPasswordPresenter
 */
internal open class VkAskPasswordView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(ctx.contextWithStyledTheme(), attrs, defStyleAttr), AskPasswordView {

    /**
     * Created in init once the host activity is found; it holds this view and the activity as its
     * router.
     */
    private val presenter: VkAskPasswordPresenter
    private val nameView: TextView
    private val phoneView: TextView
    private val descriptionView: TextView
    private val errorView: TextView
    private val passwordView: VkAuthPasswordView
    /**
     * Its view replaces the avatar placeholder in init, and showUserInfo loads the avatar through
     * it.
     */
    private val avatarController: VKImageController<View>
    private val notMyAccountView: View
    private val nextButton: VkLoadingButton
    private val userGroup: Group

    init {
        // Inflation must come before every findViewById below; the inflated layout is attached to
        // this view.
        LayoutInflater.from(context).inflate(LayoutIds.vk_ask_password_layout, this, true)
        // Разворачиваем обёртки контекста до FragmentActivity
        var activityContext = context
        // Walks the baseContext chain until it reaches a FragmentActivity or a context that is not
        // a wrapper. For example, a theme wrapper around an activity yields the activity after one
        // step.
        while (activityContext !is FragmentActivity && activityContext is ContextWrapper) {
            activityContext = activityContext.baseContext
        }
        // Throws during construction if no FragmentActivity is found in the chain.
        val activity = (activityContext as? FragmentActivity)!!
        // The host activity must implement AskPasswordRouter, otherwise this cast throws during
        // construction.
        presenter = VkAskPasswordPresenter(context, this, activity as AskPasswordRouter)
        nameView = findViewById(ViewIds.name)
        phoneView = findViewById(ViewIds.phone)
        descriptionView = findViewById(ViewIds.description)
        errorView = findViewById(ViewIds.error_view)
        passwordView = findViewById(ViewIds.password_container)
        passwordView.setActionButtonClickListener(::onPasswordActionClick, true)
        val image = superappImage.viewImageFactory
        avatarController = image.create(context)
        // The layout's placeholder is swapped for the image controller's view so the avatar can be
        // loaded into it.
        findViewById<VKPlaceholderView>(ViewIds.profile_avatar_placeholder).replaceWith(avatarController.view)
        notMyAccountView = findViewById(ViewIds.not_my_account)
        notMyAccountView.setOnClickListener(::onNotMyAccountClick)
        nextButton = findViewById(ViewIds.next)
        nextButton.setOnClickListener(::onNextClick)
        userGroup = findViewById(ViewIds.user_group)
    }

    private fun onPasswordActionClick(view: View) {
        presenter.onPasswordActionClick()
    }

    private fun onNotMyAccountClick(view: View) {
        presenter.onNotMyAccountClick()
    }

    private fun onNextClick(view: View) {
        // Reads the password text at the moment of the click and passes it to the presenter.
        presenter.onNextClick(passwordView.getPassword())
    }

    override fun showPasswordError(text: String) {
        errorView.text = text
        errorView.show()
        // Marks the field with the error background; hidePasswordError resets it by passing null.
        passwordView.setPasswordBackgroundId(DrawableResources.vk_auth_bg_edittext_error)
    }

    override fun hidePasswordError() {
        errorView.hide()
        passwordView.setPasswordBackgroundId(null)
    }

    override fun showUserInfo(fullName: String?, phone: String?, avatar: String?, canChangeAccount: Boolean) {
        nameView.text = fullName
        phoneView.text = VkPhoneFormatUtils.formatPhone(phone)
        avatarController.load(avatar, AuthImageUtils.createAvatarParams(context))
        userGroup.show()
        // The user group is always shown here, but the not-my-account link appears only when
        // changing the account is allowed.
        notMyAccountView.setVisible(canChangeAccount)
    }

    override fun showAccountExistsSheet() {
        // The drawable is mutated before tinting so the tint does not change state shared with
        // other drawables from the same resource; if the drawable is null, no icon is set.
        val iconDrawable = ResourceLoader.getDrawable(context, VkIconIds.vk_icon_new_logo_vk_56)?.apply {
            mutate()
            setTint(context.resolveColor(AttrRes.vk_landing_primary_button_background))
        }
        // The same listener goes to the builder and to onSheetResult, so a button press is
        // reported to it before the presenter reacts.
        val eventDelegate = FunnelBottomSheetListener(EventScreen.PARTIAL_EXPAND_HAVE_ACCOUNT, true)
        // Both buttons share this callback; the result value tells which one was pressed.
        val sheetResult = IndexCallback { result -> onSheetResult(eventDelegate, this, result) }
        ModalBottomSheet.Builder(context, eventDelegate).applyDefaultTheme()
            .setIcon(iconDrawable)
            .setTitle(StringIds.vk_connect_profile_exists_question_vkid)
            .setPositiveButton(StringIds.vk_connect_profile_exists_yes, sheetResult)
            .setNegativeButton(StringIds.vk_connect_profile_exists_no, sheetResult)
            .show("NotMyAccount")
    }

    override fun showToast(text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    override fun hideLoading() {
        nextButton.setLoading(false)
    }

    override fun hideUserInfo() {
        userGroup.hide()
        notMyAccountView.hide()
    }

    /**
     * Отображает состояние загрузки.
     */
    override fun showLoading() {
        nextButton.setLoading(true)
    }

    override fun createErrorDelegate(): ApiErrorViewDelegate = DefaultCommonApiErrorViewDelegate(context)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attaches the presenter only after the superclass has finished attaching.
        presenter.onAttach()
    }

    override fun onDetachedFromWindow() {
        // Detaches the presenter before the superclass detach, mirroring the order used when
        // attaching.
        presenter.onDetach()
        super.onDetachedFromWindow()
    }

    private fun onSheetResult(eventDelegate: FunnelBottomSheetListener, view: VkAskPasswordView, result: Int) {
        // Reports the button-driven dismissal first, for either button.
        eventDelegate.onCancelByButton()
        // Results other than the positive and negative buttons only get the report above.
        when (result) {
            DialogInterface.BUTTON_POSITIVE -> {
                view.presenter.onConfirmAccount()
            }
            DialogInterface.BUTTON_NEGATIVE -> {
                view.presenter.onDeclineAccount()
            }
        }
    }

    /**
     * @param askPasswordData данные экрана запроса пароля
     */
    open fun setAskPasswordData(askPasswordData: AskPasswordData) {
        // The presenter always receives the data, whichever description branch runs below.
        presenter.setAskPasswordData(askPasswordData)
        // Only login data without user info gets the login-specific description; all other data
        // uses the generic text.
        if (askPasswordData is LoginAskPasswordData && askPasswordData.user == null) {
            val login = askPasswordData.login
            val description = context.getString(StringIds.vk_connect_ask_password_by_email, login)
            // Finds where the login sits in the formatted string so that only that part is
            // coloured. For example, a five-character login found at index 20 colours characters
            // 20 to 25.
            val position = description.indexOf(login)
            val spannable = SpannableString(description)
            val color = context.resolveColor(AttrRes.vk_text_primary)
            spannable.setSpan(ForegroundColorSpan(color), position, position + login.length, 0)
            descriptionView.text = spannable
        } else {
            descriptionView.setText(StringIds.vk_connect_ask_password_vkid)
        }
    }
}
