/*
 * Backs a screen that lists API server base URLs, lets the user pick or add one, and applies the
 * choice by logging out, saving the URL and clearing cookies. The known URLs and the selected URL
 * sit in two LiveData holders that serverItems combines into rows, one of them marked as selected.
 * Requests to show diagnostic identifiers go out as dialog events on a shared flow. Invalid input,
 * logout and apply errors are reported through separate LiveData events. The list is loaded once,
 * when the view model is created.
 */
package ru.meltenex.sunlight.api_servers_impl.presentation.viewmodel

import actions.ActionListener
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pushwoosh.Pushwoosh
import app.events.ApiServerUiItem
import app.events.DialogEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import app.mvvm.livedata.SingleEventLiveData
import app.sydalor.PushPreferences
import ru.meltenex.analytic.AnalyticConfig
import ru.meltenex.sunlight.extensions.combineLatest
import ru.meltenex.sunlight.network.cookie.CookieFacade
import ru.meltenex.sunlight.prefs.ProfilePreferences
import app.url.AppUrlStore

class ApiServersViewModel(
    private val apiServerProvider: AppUrlStore,
    private val logoutInteractor: ActionListener,
    private val cookieFacade: CookieFacade,
    private val pushNotificationsPreferences: PushPreferences,
    private val additionalApiUrls: List<String>?,
    private val analyticConfig: AnalyticConfig,
    private val profilePreferences: ProfilePreferences
) : ViewModel() {

    private val serverUrls = MutableLiveData<MutableSet<String>>()
    private val selectedUrl = MutableLiveData<String>()
    /**
     * A row is marked selected only on an exact string match, so with the set {a/, b/} and the
     * selected URL b/ the rows are (a/, false) and (b/, true). A null set gives a null list.
     */
    val serverItems: LiveData<List<ApiServerUiItem>?> = serverUrls.combineLatest(
        selectedUrl
    ) { set, url ->
        set?.map { ApiServerUiItem(it, it == url) }
    }

    /**
     * This flow has no replay or buffer, so an event emitted while nothing collects observeEvents
     * is dropped.
     */
    private val eventFlow = MutableSharedFlow<DialogEvent>()

    private val invalidUrlEvent = SingleEventLiveData<Unit>()
    val invalidUrlEvents: LiveData<Unit> = invalidUrlEvent

    private val logoutEvent = SingleEventLiveData<Unit>()
    val logoutEvents: LiveData<Unit> = logoutEvent

    private val errorEvent = SingleEventLiveData<Unit>()
    val errorEvents: LiveData<Unit> = errorEvent

    init {
        loadServers()
    }

    private fun withTrailingSlash(url: String): String = if (!url.endsWith('/')) "$url/" else url

    private fun logout() {
        logoutInteractor.perform()
    }

    /**
     * Stored URLs and the current URL are normalized so that duplicates collapse in the set. The
     * additional URLs are added as given. The current URL is added last, which keeps it in the set
     * even when the stored list lacks it. toMutableSet keeps the insertion order.
     */
    private fun loadServers() {
        val current = withTrailingSlash(apiServerProvider.currentUrl)

        val urls = mutableListOf<String>().apply {
            addAll(apiServerProvider.urlList.map { withTrailingSlash(it) })
            addAll(additionalApiUrls.orEmpty())
            add(current)
        }

        selectedUrl.value = current
        serverUrls.value = urls.toMutableSet()
    }

    private fun isHttpUrl(url: String): Boolean = url.startsWith("https://") || url.startsWith("http://")

    fun addCustomServer(url: String) {
        // The pattern alone would also accept a host without a scheme, such as "api.example". The
        // scheme check rejects that case.
        if (Patterns.WEB_URL.matcher(url).matches() && isHttpUrl(url)) {
            // The set is changed in place; the list is rebuilt when the selected url is updated
            serverUrls.value?.add(url)
            selectedUrl.value = url
        } else {
            invalidUrlEvent.setValue(Unit)
        }
    }

    fun observeEvents(): SharedFlow<DialogEvent> = eventFlow.asSharedFlow()

    fun onAddNewApiServerClick() {
        viewModelScope.launch {
            eventFlow.emit(
                DialogEvent.OpenAddApiServerDialog("https://api..test.example/")
            )
        }
    }

    /**
     * Blank input is ignored, so the previous selection stays in place.
     */
    fun onServerUrlChanged(url: String) {
        if (url.isNotBlank()) {
            selectedUrl.value = url
        }
    }

    fun onAppIdClick() {
        viewModelScope.launch {
            eventFlow.emit(
                DialogEvent.OpenAppIdDialogEvent(Pushwoosh.getInstance().appId)
            )
        }
    }

    fun onAppsflyerClick() {
        viewModelScope.launch {
            eventFlow.emit(
                DialogEvent.OpenAppsflyerDialogEvent(analyticConfig.appsFlyerUid.orEmpty())
            )
        }
    }

    /**
     * The selection is compared with the slash-normalized current URL. Choosing the active server,
     * or having nothing selected, reports an error instead. Logout runs while the old URL is still
     * saved. Only after that is the new URL stored and cookies are cleared.
     */
    fun onApplyClick() {
        val selected = selectedUrl.value.orEmpty()
        val current = withTrailingSlash(apiServerProvider.currentUrl)

        if (selected.isNotBlank() && selected != current) {
            logout()
            apiServerProvider.saveUrl(selected)
            cookieFacade.clearCookies()
            // Observers receive this only after the new URL has been saved.
            logoutEvent.setValue(Unit)
        } else {
            errorEvent.setValue(Unit)
        }
    }

    fun onCustomerClick() {
        viewModelScope.launch {
            eventFlow.emit(
                DialogEvent.OpenCustomerDialogEvent(profilePreferences.getCustomerId())
            )
        }
    }

    fun onGiadClick() {
        viewModelScope.launch {
            eventFlow.emit(
                DialogEvent.OpenGiadDialogEvent(profilePreferences.getGaid())
            )
        }
    }

    fun onHwidClick() {
        viewModelScope.launch {
            eventFlow.emit(
                DialogEvent.OpenHwidDialogEvent(Pushwoosh.getInstance().hwid)
            )
        }
    }

    fun onPushTokenInfoClick() {
        viewModelScope.launch {
            eventFlow.emit(
                DialogEvent.OpenPushTokenDialogEvent(pushNotificationsPreferences.pushToken)
            )
        }
    }

    fun onSessionClick() {
        viewModelScope.launch {
            eventFlow.emit(
                DialogEvent.OpenSessionDialogEvent(cookieFacade.getCookieSessionIdValue())
            )
        }
    }

    fun onTimeExpireSessionClick() {
        viewModelScope.launch {
            eventFlow.emit(
                DialogEvent.OpenTimeExpireSessionDialogEvent(cookieFacade.getTimeExpireSessionId())
            )
        }
    }

    interface Factory {
        fun create(): ApiServersViewModel
    }
}
