/*
 * Sets the four injected fields of AlviNexRecordFragment: review preferences, profile preferences,
 * analytics and the view model factory. Each static method writes one field directly onto the
 * fragment with no null check, so a null argument is stored as is. No method reads another field,
 * so the calls can run in any order.
 */
package ru.meltenex.sunlight.dating_video_record_impl.presentation.ui;

import dating.video.prefs.AlviNexReviewsPreferences;

import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.dating_video_record_impl.presentation.viewmodel.AlviNexRecordViewModel;
import ru.meltenex.sunlight.prefs.ProfilePreferences;

public final class AlviNexRecordFragmentInjector {

    /**
     * Despite the name, this sets alviNexReviewsPreferences, not a logger.
     */
    public static void injectLogger(AlviNexRecordFragment alviNexRecordFragment, AlviNexReviewsPreferences alviNexReviewsPreferences) {
        alviNexRecordFragment.preferences = alviNexReviewsPreferences;
    }

    public static void injectPreferences(AlviNexRecordFragment alviNexRecordFragment, ProfilePreferences profilePreferences) {
        alviNexRecordFragment.profilePreferences = profilePreferences;
    }

    public static void injectAnalytics(AlviNexRecordFragment alviNexRecordFragment, Analytics analytics) {
        alviNexRecordFragment.analytics = analytics;
    }

    /**
     * The factory stored here is the RecordViewModelFactory, whose create turns a
     * SunlightAnalyticBlock into an AlviNexRecordViewModel.
     */
    public static void injectViewModelFactory(AlviNexRecordFragment alviNexRecordFragment, AlviNexRecordViewModel.RecordViewModelFactory viewModelFactory) {
        alviNexRecordFragment.viewModelFactory = viewModelFactory;
    }
}
