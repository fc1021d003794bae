/*
 * Hosts the email-username screen as the EmailView of an EmailPresenter built from the
 * VkEmailRequiredData in the arguments. onViewCreated binds the views, sets up a horizontal
 * suggestions list and the input focus listener, then attaches itself to the presenter. From then
 * on the presenter drives the UI through the setter methods, while text and focus changes flow
 * back through the two observe methods.
 */
package com.vk.auth.email

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vk.auth.base.BaseAuthFragment
import com.vk.auth.screendata.VkEmailRequiredData
import com.vk.auth.utils.AuthUtils
import com.vk.core.extensions.setOnClick
import com.vk.core.extensions.setTextOrHide
import com.vk.core.extensions.setVisible
import com.vk.core.extensions.textChanges
import com.vk.core.util.Screen
import com.vk.stat.sak.scheme.SchemeStatSak
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import textinput.CodeInputEvent

class VkEnterEmailFragment : BaseAuthFragment<EmailPresenter>(), EmailView {

    companion object {

        /**
         * createPresenter reads the data back under this same key and fails its non-null assertion
         * if the data is missing.
         */
        fun newArguments(emailRequiredData: VkEmailRequiredData): Bundle = Bundle(1).apply {
            putParcelable("emailRequiredData", emailRequiredData)
        }

    }

    /**
     * A PublishSubject replays nothing, so observers of observeInputFocus only get focus changes
     * that happen after they subscribe.
     */
    private val focusChanges = PublishSubject.create<Boolean>()

    private val focusListener = View.OnFocusChangeListener { _, hasFocus ->
        focusChanges.onNext(hasFocus)
        presenter.onFocusChanged(hasFocus)
    }

    private lateinit var inputContainer: View
    private lateinit var etUsername: EditText
    private lateinit var rvSuggests: RecyclerView
    private lateinit var tvDomain: TextView
    private lateinit var tvError: TextView
    private lateinit var adsContainer: View
    private lateinit var cbAds: CheckBox

    private lateinit var suggestsAdapter: VkEmailSuggestsAdapter
    private val suggestsDecoration = SuggestsItemDecoration()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateContentView(inflater, container, R.layout.vk_enter_email_fragment)

    /**
     * Reads etUsername, so calling it before onViewCreated assigns the field throws.
     */
    override fun observeEmailChanges(): Observable<CodeInputEvent> = etUsername.textChanges()

    override fun observeInputFocus(): Observable<Boolean> = focusChanges

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inputContainer = view.findViewById(R.id.vk_enter_email_fragment_input_container)
        etUsername = view.findViewById(R.id.vk_enter_email_fragment_username)
        rvSuggests = view.findViewById(R.id.vk_enter_email_fragment_suggests)
        tvDomain = view.findViewById(R.id.vk_enter_email_fragment_domain)
        tvError = view.findViewById(R.id.vk_enter_email_fragment_error)
        adsContainer = view.findViewById(R.id.vk_enter_email_fragment_ads_container)
        cbAds = view.findViewById(R.id.vk_enter_email_fragment_ads_checkbox)

        suggestsAdapter = VkEmailSuggestsAdapter(presenter)
        rvSuggests.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        rvSuggests.adapter = suggestsAdapter
        rvSuggests.addItemDecoration(suggestsDecoration)

        etUsername.onFocusChangeListener = focusListener

        continueButtonOrNull?.setOnClick { presenter.onContinueClick() }

        // The view is attached last, so the presenter's first calls into it find every lateinit
        // field and the adapter already set.
        presenter.attachView(this)
    }

    /**
     * Only the container and button are toggled here, whereas setInputStatus also disables and
     * dims the text field and domain hint.
     */
    override fun setLocked(lock: Boolean) {
        val enabled = !lock
        inputContainer.isEnabled = enabled
        continueButtonOrNull?.isEnabled = enabled
    }

    override fun setInputStatus(inputStatus: InputStatus) {
        // An error takes priority over focus, so an erroring field shows the error background even
        // while focused. A focused but locked field falls back to the plain background.
        val backgroundRes =
                if (inputStatus.error != null) {
                    R.drawable.vk_auth_bg_edittext_error
                } else if (inputStatus.hasFocus && !inputStatus.locked) {
                    R.drawable.vk_auth_bg_edittext_focused
                } else {
                    R.drawable.vk_auth_bg_edittext
                }
        inputContainer.setBackgroundResource(backgroundRes)
        tvError.setTextOrHide(inputStatus.error)
        etUsername.isEnabled = !inputStatus.locked
        inputContainer.isEnabled = !inputStatus.locked
        tvDomain.isEnabled = !inputStatus.locked
        // Locked input is dimmed to 40% opacity as well as disabled.
        etUsername.alpha = if (inputStatus.locked) 0.4f else 1f
        tvDomain.alpha = if (inputStatus.locked) 0.4f else 1f
    }

    override fun setUsername(username: String) {
        etUsername.setText(username)
        // Moves the cursor to the end, e.g. after setting "anna" the caret sits at index 4.
        etUsername.setSelection(username.length)
    }

    override fun setCheckboxChecked(checked: Boolean) {
        cbAds.isChecked = checked
    }

    override fun setLoadingVisible(visible: Boolean) {
        setProgressVisible(visible)
    }

    override fun setContinueButtonEnabled(enabled: Boolean) {
        continueButtonOrNull?.isEnabled = enabled
    }

    override fun getEventScreen(): SchemeStatSak.EventScreen = SchemeStatSak.EventScreen.VK_MAIL_CREATE

    override fun showDomainHint(domain: String) {
        tvDomain.text = domain
    }

    override fun hideSuggestions() {
        // This only makes the list re-read the adapter. Rows disappear only if the presenter's
        // selectedPosition, used as the item count, has already dropped to zero.
        suggestsAdapter.notifyDataSetChanged()
    }

    override fun clearInput() {
        etUsername.setText("")
        AuthUtils.showKeyboard(etUsername)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view, so the listener and the decoration are detached here.
        // The same decoration instance is added again when a new view is created.
        etUsername.onFocusChangeListener = null
        rvSuggests.removeItemDecoration(suggestsDecoration)
    }

    override fun createPresenter(savedInstanceState: Bundle?): EmailPresenter = VkEnterEmailPresenter(savedInstanceState, requireArguments().getParcelable("emailRequiredData")!!)

    class SuggestsItemDecoration : RecyclerView.ItemDecoration() {

        private val edgeSpacing = Screen.dp(8) // lead (trail) margin in one line for horizontal scrolling rv

        private val itemSpacing = Screen.dp(20) // lead (trail) margin between first (last) item and edge

        // Every item gets 8dp on each side, so neighbours sit 16dp apart, while the first item
        // gets 20dp on its left and the last 20dp on its right. With three items, left offsets are
        // 20/8/8 and right offsets 8/8/20; a single item gets 20dp on both sides.
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            val itemCount = parent.adapter?.itemCount ?: 0
            outRect.left = if (position == 0) itemSpacing else edgeSpacing
            outRect.right = if (position == itemCount - 1) itemSpacing else edgeSpacing
        }

    }

}
