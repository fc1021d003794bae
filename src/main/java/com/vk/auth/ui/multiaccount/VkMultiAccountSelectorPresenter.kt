/*
 * Gives the view one account to show. If the provider's list is empty, it fetches users through
 * usersForce and shows the first result. Otherwise it shows the first listed account at once.
 * detach clears any pending fetch.
 */
package com.vk.auth.ui.multiaccount

import com.vk.core.extensions.addTo
import com.vk.core.extensions.applySchedulers
import com.vk.core.extensions.subscribeResult
import com.vk.superapp.multiaccount.api.AccountsProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable

internal class VkMultiAccountSelectorPresenter(
    private val repository: AccountsProvider
) {
    private val disposables = CompositeDisposable()
    private var view: MultiAccountStateView? = null

    fun attach(view: MultiAccountStateView) {
        this.view = view

        if (repository.getAccounts().isEmpty()) {
            // An empty fetch result leaves the view unchanged. The subscription goes into
            // disposables so that detach can cancel it.
            Observable.fromCallable { repository.usersForce() }.applySchedulers().subscribeResult { accounts ->
                accounts.firstOrNull()?.let { view.setState(MultiAccountState(it)) }
            }.addTo(disposables)
        } else {
            view.setState(MultiAccountState(repository.getAccounts().first()))
        }
    }

    fun detach() {
        disposables.clear()
    }
}
