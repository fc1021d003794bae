/*
 * Shows the current account in a row with avatar, name and info, and can open the account picker
 * from the hosting activity. On creation it inflates the layout and puts an image holder into the
 * avatar placeholder. When the provider lists exactly one account, it disables selection and hides
 * the chevron. Window attachment attaches the presenter, which delivers a state through setState;
 * detaching clears the presenter's work. Both the repository and the picker come from the DI
 * container, resolved against a weak-reference context of this view.
 */
package com.vk.auth.ui.multiaccount

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.experiments.ExperimentGate
import app.drawables.LayoutIds
import app.resources.ViewIds
import app.superapp.ui.contextWithStyledTheme
import com.vk.core.extensions.hide
import com.vk.core.ui.image.ImageHolder
import com.vk.core.ui.themes.VKPlaceholderView
import com.vk.core.util.LazyUtils
import com.vk.di.DiContainer
import com.vk.di.context.DiContextResolver
import com.vk.superapp.bridges.SuperappBridgeHelper
import com.vk.superapp.multiaccount.api.AccountsProvider
import com.vk.superapp.multiaccount.api.MultiAccountApi
import com.vk.superapp.multiaccount.api.MultiAccountItem
import com.vk.superapp.multiaccount.api.SwitcherActionCallback
import com.vk.superapp.multiaccount.api.SwitcherLaunchMode
import com.vk.superapp.multiaccount.api.SwitcherLaunchOptions

internal class VkMultiAccountSelectorView @JvmOverloads internal constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    ctx.contextWithStyledTheme(),
    attrs,
    defStyleAttr
), MultiAccountStateView,
    ExperimentGate {

    /**
     * Lazy, but the presenter field below reads it during construction, so it is resolved as soon
     * as the view is built.
     */
    private val repository: AccountsProvider by lazy {
        DiContainer.obtainComponent(DiContextResolver.weakRefDiContext(this), MultiAccountApi::class).multiAccountRepository
    }

    /**
     * Resolved only when showUserSelector first reaches launch.
     */
    private val accountPicker by LazyUtils.create {
        DiContainer.obtainComponentByClass(
            DiContextResolver.weakRefDiContext(this),
            MultiAccountApi::class.java
        ).getAccountPicker()
    }
    private val userNameView: TextView
    private val userInfoView: TextView
    private val avatarImage: ImageHolder

    /**
     * Stays DEFAULT unless init finds exactly one account. With zero or several accounts,
     * selection remains enabled.
     */
    private var selectorMode = VkMultiAccountSelectorMode.DEFAULT

    private val presenter = VkMultiAccountSelectorPresenter(repository)

    init {
        LayoutInflater.from(context).inflate(LayoutIds.vk_multi_account_selector_layout, this, true)

        userNameView = findViewById(ViewIds.user_name)
        userInfoView = findViewById(ViewIds.user_info)

        val userItem = findViewById<ConstraintLayout>(ViewIds.user_item_layout)
        val userAvatar = findViewById<VKPlaceholderView>(ViewIds.user_avatar)
        val chevron = findViewById<AppCompatImageView>(ViewIds.chevron)

        avatarImage = SuperappBridgeHelper.superappImage.imageFactory().create(context)
        userAvatar.setContent(avatarImage.view)

        // Example: one account hides the chevron and makes showUserSelector return early, while
        // two accounts let the picker open.
        if (repository.getAccounts().size == 1) {
            selectorMode = VkMultiAccountSelectorMode.SELECTION_DISABLED_MODE
            chevron.hide()
        }
    }

    /**
     * Launches the picker with default options in callback mode, on the hosting activity's
     * fragment manager.
     */
    fun showUserSelector(selectUserIdCallback: (MultiAccountItem) -> Unit) {
        if (selectorMode == VkMultiAccountSelectorMode.SELECTION_DISABLED_MODE) {
            return
        }
        // Unwrap context wrappers until the hosting FragmentActivity is found
        var activityContext: Context = context
        // The loop stops at the first context that is not a wrapper. If that is not a
        // FragmentActivity, the safe cast below gives null and nothing launches.
        while (activityContext !is FragmentActivity && activityContext is ContextWrapper) {
            activityContext = (activityContext as ContextWrapper).baseContext
        }
        (activityContext as? FragmentActivity)?.supportFragmentManager?.let { fragmentManager ->
            accountPicker.launch(
                fragmentManager,
                SwitcherLaunchOptions.Options(),
                SwitcherLaunchMode.SwitcherCallbackMode(
                    object : SwitcherActionCallback {
                    }
                )
            )
        }
    }

    /**
     * The presenter's lifetime follows window attachment, so each re-attach starts a fresh account
     * lookup.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.attach(this)
    }

    /**
     * Clearing here cancels an unfinished usersForce fetch.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.detach()
    }

    override fun setState(state: MultiAccountState) {
        // Showing a state is not supported: every call ends with a NullPointerException
        state.data.avatar
        throw NullPointerException()
    }
}
