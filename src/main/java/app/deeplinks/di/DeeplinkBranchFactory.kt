/*
 * Builds the deeplink facade from the given context, profile preferences, Gson, session info and
 * view type interactor, returning null unless the settings certificate reports Branch enabled.
 */
package app.deeplinks.di

import android.content.Context
import appinfo.Settings2
import com.google.gson.Gson
import ru.meltenex.deeplinks.branch.DeeplinkBranchFacadeImpl
import ru.meltenex.deeplinks.branch.DeeplinkFacade
import ru.meltenex.sunlight.network.ViewTypeInteractor
import ru.meltenex.sunlight.prefs.ProfilePreferences
import ru.meltenex.sunlight.session.SessionInfoProvider

/**
 * Stateless; the impl is constructed before takeIf checks the flag, so its constructor runs even
 * when null is returned.
 */
class DeeplinkBranchFactory {
    // The facade is only handed out when the app info reports the feature as enabled
    fun createDeeplinkFacade(context: Context, profilePreferences: ProfilePreferences, gson: Gson, sessionInfoProvider: SessionInfoProvider, viewTypeInteractor: ViewTypeInteractor, appInfoProvider: Settings2): DeeplinkFacade? =
        DeeplinkBranchFacadeImpl(context, profilePreferences, gson, sessionInfoProvider, viewTypeInteractor).takeIf { appInfoProvider.certificate.isBranchEnabled() }
}
