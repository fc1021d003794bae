// Stand-in (stubs/): the VK sign-in library's presenter of the e-mail screen (not in the first commit): it checks the
// typed name's form, asks the e-mail API (VkEnterEmailModel) whether the name can have its mailbox, shows the error and
// the names offered, or makes the mailbox and locks the form (the sign-in that goes on is the library's core).
package com.vk.auth.email

import android.os.Bundle
import com.vk.auth.base.BaseAuthPresenter
import com.vk.auth.main.AuthStatSender
import com.vk.auth.screendata.VkEmailRequiredData
import io.reactivex.rxjava3.disposables.CompositeDisposable

internal class VkEnterEmailPresenter(savedState: Bundle?, private val data: VkEmailRequiredData) :
    BaseAuthPresenter<EmailView>(), EmailPresenter {

    private val model = VkEnterEmailModel(data.accessToken)
    private val disposables = CompositeDisposable()
    private var username = savedState?.getString(KEY_USERNAME) ?: data.username.orEmpty()
    private var suggests = emptyList<String>()
    private var error: String? = null
    private var hasFocus = false
    private var locked = false

    override val screen get() = AuthStatSender.Screen.UNKNOWN

    override val selectedPosition get() = suggests.size

    override fun attachView(view: EmailView) {
        super.attachView(view)
        view.setUsername(username)
        view.showDomainHint("@${data.domain}")
        view.setCheckboxChecked(data.adsAcceptance == VkEmailRequiredData.AdsAcceptance.ACCEPTED)
        disposables.add(view.observeEmailChanges().subscribe {
            val typed = it.text().toString()
            if (typed != username) error = null
            username = typed
            showStatus()
        })
    }

    override fun onFocusChanged(hasFocus: Boolean) {
        this.hasFocus = hasFocus
        showStatus()
    }

    override fun onContinueClick() {
        if (!FORM.matches(username)) return showError(FORM_ERROR)
        val name = username
        setLoading(true)
        disposables.add(model.checkUsername(name).flatMap { checked ->
            if (checked.status) model.createEmail(name, data.adsAcceptance == VkEmailRequiredData.AdsAcceptance.ACCEPTED) else io.reactivex.rxjava3.core.Single.just(checked)
        }.subscribe({ result ->
            setLoading(false)
            suggests = result.suggestions.orEmpty()
            view?.hideSuggestions()
            if (result.status) locked = true else error = result.reason
            showStatus()
        }, { failure ->
            setLoading(false)
            showError(failure.message.orEmpty())
        }))
    }

    override fun onSuggestClick(suggestViewItem: SuggestClickListener, position: Int) =
        suggestViewItem.onSuggestClicked(SuggestItem(suggests[position]))

    override fun selectSuggest(position: Int) {
        val suggest = suggests.getOrNull(position) ?: return
        view?.setUsername(suggest)
    }

    override fun saveState(outState: Bundle) = outState.putString(KEY_USERNAME, username)

    override fun destroy() {
        disposables.dispose()
        super.destroy()
    }

    private fun setLoading(loading: Boolean) {
        view?.setProgressVisible(loading)
        view?.setLocked(loading || locked)
    }

    private fun showError(text: String) {
        error = text
        showStatus()
    }

    private fun showStatus() {
        view?.setInputStatus(InputStatus(hasFocus, error, locked))
        view?.setContinueButtonEnabled(!locked && username.isNotBlank())
    }

    private companion object {
        const val KEY_USERNAME = "emailUsername"
        val FORM = Regex("[A-Za-z0-9._]{2,31}")
        const val FORM_ERROR = "Use 2 to 31 Latin letters, digits, dots or underscores"
    }
}
