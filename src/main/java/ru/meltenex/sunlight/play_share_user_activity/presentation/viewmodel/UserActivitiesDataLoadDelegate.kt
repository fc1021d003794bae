/*
 * Runs paged loading of user activities: each request goes through the interactor inside
 * loadRunner. The result goes to the view model as an empty, loaded or failed outcome. Cursors for
 * the next and previous pages come from each response's pagination, and later page requests take
 * their parameters only from them. A failed request leaves a retry closure behind until
 * runPendingRetry is called.
 */
package ru.meltenex.sunlight.play_share_user_activity.presentation.viewmodel

import dispatchers.DispatchersProvider
import kotlinx.coroutines.launch
import ru.meltenex.shared.core.mvvm.base.BaseViewModelDelegate
import ru.meltenex.sunlight.SingleRunner
import ru.meltenex.sunlight.play_share_user_activity.domain.interactors.RenreRelUserActivitiesInteractor
import ru.meltenex.sunlight.play_share_user_activity.presentation.model.LoadDirection

class UserActivitiesDataLoadDelegate(
    dispatchersProvider: DispatchersProvider,
    private val dataHolderDelegate: UserActivitiesViewModel,
    private val interactor: RenreRelUserActivitiesInteractor,
) : BaseViewModelDelegate(dispatchersProvider) {
    /**
     * Set only when the interactor returns null. It captures the failed call's own params and
     * direction, so a retry repeats exactly that request.
     */
    private var retryAction: (() -> Unit)? = null
    private var nextParams: Map<String, String>? = null
    private var prevParams: Map<String, String>? = null
    private val loadRunner = SingleRunner()

    private fun load(params: Map<String, String>?, direction: LoadDirection?) {
        scope.launch {
            loadRunner.executeIfNotRunning {
                loadImpl(params, direction)
            }
        }
    }

    /**
     * A null direction is a first load, so both cursors are replaced. A page load moves only the
     * cursor on its own side, so loading NEXT leaves the previous cursor as it was. Missing
     * pagination sets the cursor to null, which stops further page requests in that direction.
     */
    private suspend fun loadImpl(params: Map<String, String>?, direction: LoadDirection?) {
        dataHolderDelegate.onLoadStarted(direction)
        val response = interactor.load(params)

        if (response != null) {
            val pagination = response.pagination

            when (direction) {
                null -> {
                    nextParams = pagination?.nextPage
                    prevParams = pagination?.prevPage
                }

                LoadDirection.NEXT -> {
                    nextParams = pagination?.nextPage
                }

                LoadDirection.PREVIOUS -> {
                    prevParams = pagination?.prevPage
                }
            }

            // Empty groups show the empty block only on a first load; an empty page still goes to
            // applyLoadedData.
            if (response.groups.isEmpty() && direction == null) {
                dataHolderDelegate.showEmpty(response.emptyBlock)
            } else {
                dataHolderDelegate.applyLoadedData(response.groups, direction)
            }
        } else {
            retryAction = { invokeRetry(params, direction) }
            dataHolderDelegate.showLoadingState(direction)
        }
    }

    private fun invokeRetry(params: Map<String, String>?, direction: LoadDirection?) {
        load(params, direction)
    }

    fun reload() {
        clear()
        load(null, null)
    }

    fun loadNextPage() {
        val params = nextParams

        if (params != null) {
            load(params, LoadDirection.NEXT)
        }
    }

    fun loadPreviousPage() {
        val params = prevParams

        if (params != null) {
            load(params, LoadDirection.PREVIOUS)
        }
    }

    fun runPendingRetry() {
        (retryAction)?.invoke()
        retryAction = null
    }
}
