package ru.meltenex.sunlight.session

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dispatchers.DispatchersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.meltenex.sunlight.network.cookie.CookieFacade
import ru.meltenex.sunlight.network.cookie.CookieSessionIdState
import ru.meltenex.sunlight.prefs.ProfilePreferences

class SessionInfoProviderImpl(
    private val cookieFacade: CookieFacade,
    private val profilePreferences: ProfilePreferences,
    dispatchersProvider: DispatchersProvider
) : SessionInfoProvider {
    private val sessionInfoState = MutableLiveData(SessionInfo(profilePreferences.isUserAuthorized()))
    val sessionInfoLiveData: LiveData<SessionInfo> = sessionInfoState

    private val scope = CoroutineScope(dispatchersProvider.main())
    
    init {
        // observeForever is never removed, so this provider keeps receiving cookie states for as
        // long as the facade lives.
        scope.launch {
            cookieFacade.getCookieSessionIdState().observeForever {
                handleSessionState(it)
            }
        }
    }

    /**
     * Persists the new state first, so preferences reflect it before the observable session info
     * changes.
     */
    private fun handleSessionState(state: CookieSessionIdState?) {
        if (state == null) return
        // Side effects run before the current session info is read
        val isUserAuthorized = when (state) {
            CookieSessionIdState.ACTUAL -> {
                setAuthorized(true)
                true
            }

            // An expired session wipes cookies and the stored profile, unlike NOT_EXIST, which
            // only clears the authorized flag.
            CookieSessionIdState.EXPIRED -> {
                clearSession()
                false
            }

            CookieSessionIdState.NOT_EXIST -> {
                setAuthorized(false)
                false
            }
        }
        // Assigning value requires the main thread; copy keeps any other SessionInfo fields. If
        // the value were null it would stay null.
        sessionInfoState.value = sessionInfoState.value?.copy(
            isUserAuthorized = isUserAuthorized
        )
    }

    private fun clearSession() {
        cookieFacade.clearCookies()
        profilePreferences.clearProfile()
    }

    private fun setAuthorized(isUserAuthorized: Boolean) {
        profilePreferences.setUserAuthorized(isUserAuthorized)
    }

    /**
     * Treats a missing value as not authorized.
     */
    override fun isAuthorized(): Boolean = sessionInfoLiveData.value?.isUserAuthorized == true
}
