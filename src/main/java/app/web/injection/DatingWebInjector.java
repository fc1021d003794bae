/*
 * Static setters that write dependencies straight into fields of a DatingWebActivity, one field
 * per method, doing nothing beyond the assignment.
 */
package app.web.injection;

import appinfo.Settings2;
import app.datahandling.DataHandler;
import ru.galrenix.appdating.feature.web.DatingWebActivity;
import ru.meltenex.sunlight.network.cookie.CookieFacade;
import ru.meltenex.sunlight.prefs.AuthPreferences;
import ru.meltenex.sunlight.session.SessionInfoProvider;

public final class DatingWebInjector {
    /**
     * The AuthPreferences argument goes into appEntrySourcePreferences.
     */
    public static void setPrefs(DatingWebActivity instance, AuthPreferences prefs) {
        instance.appEntrySourcePreferences = prefs;
    }

    /**
     * Stores the Settings2 argument in appInfoProvider, not in a field named navigator.
     */
    public static void setNavigator(DatingWebActivity instance, Settings2 navigator) {
        instance.appInfoProvider = navigator;
    }

    public static void setCookieFacade(DatingWebActivity instance, CookieFacade cookieFacade) {
        instance.cookieFacade = cookieFacade;
    }

    /**
     * The DataHandler argument is stored in navigationHandler.
     */
    public static void setAnalytics(DatingWebActivity instance, DataHandler analytics) {
        instance.navigationHandler = analytics;
    }

    public static void setSession(DatingWebActivity instance, SessionInfoProvider session) {
        instance.sessionInfoProvider = session;
    }
}
