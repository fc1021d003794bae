/*
 * Assigns dependencies into the package-visible fields of an already constructed
 * RenreRelParentFragment, one static method per field. The methods do not depend on each other and
 * can run in any order, but the fragment sees null in a field until its method has run. Nothing is
 * validated, so a null argument is stored as is, and a repeated call overwrites the earlier value.
 */
package ru.meltenex.sunlight.play_share_impl.presentation.ui.fragment;

import app.navigation.contracts.CloseableScreen;
import javax.inject.Provider;

import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.play_share_impl.presentation.ui.viewmodel.RenreRelParentViewModel;
import ru.meltenex.sunlight.prefs.FeaturePreferences2;
import ru.meltenex.sunlight.prefs.ProfilePreferences;
import ru.meltenex.sunlight.session.SessionInfoProvider;

import appinfo.Settings2;

/**
 * Static setters that fill fields of an existing RenreRelParentFragment after construction; each
 * field stays unset until its setter is called.
 */
public final class RenreRelParentFragmentMembersInjector {
    public static void injectAnalyticsTracker(RenreRelParentFragment instance, Analytics analyticsTracker) {
        instance.analytics = analyticsTracker;
    }

    public static void injectRouter(RenreRelParentFragment instance, Settings2 router) {
        instance.appSettings = router;
    }

    public static void injectPrefs(RenreRelParentFragment instance, FeaturePreferences2 prefs) {
        instance.featurePreferences = prefs;
    }

    public static void injectSettings(RenreRelParentFragment instance, ProfilePreferences settings) {
        instance.profilePreferences = settings;
    }

    public static void injectResourceProvider(RenreRelParentFragment instance, CloseableScreen resourceProvider) {
        instance.closeableScreen = resourceProvider;
    }

    public static void injectSession(RenreRelParentFragment instance, SessionInfoProvider session) {
        instance.sessionInfoProvider = session;
    }

    /**
     * Stores the Provider, not a view model, so when and how often the view model is resolved is
     * left to the fragment.
     */
    public static void injectViewModel(RenreRelParentFragment instance, Provider<RenreRelParentViewModel> viewModelProvider) {
        instance.viewModelProvider = viewModelProvider;
    }
}
