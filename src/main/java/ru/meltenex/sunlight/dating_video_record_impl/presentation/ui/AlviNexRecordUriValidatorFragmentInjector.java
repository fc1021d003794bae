/*
 * Sets the three injected fields of AlviNexRecordUriValidatorFragment: profile preferences,
 * analytics and the view model factory. Each method writes one field straight onto the fragment,
 * with no null check and no dependence on the others, so the calls can run in any order.
 */
package ru.meltenex.sunlight.dating_video_record_impl.presentation.ui;

import ru.meltenex.analytic.Analytics;
import ru.meltenex.sunlight.dating_video_record_impl.presentation.viewmodel.AlviNexUriValidatorViewModel;
import ru.meltenex.sunlight.prefs.ProfilePreferences;

public final class AlviNexRecordUriValidatorFragmentInjector {

    public static void injectPreferences(AlviNexRecordUriValidatorFragment alviNexRecordUriValidatorFragment, ProfilePreferences profilePreferences) {
        alviNexRecordUriValidatorFragment.profilePreferences = profilePreferences;
    }

    public static void injectAnalytics(AlviNexRecordUriValidatorFragment alviNexRecordUriValidatorFragment, Analytics analytics) {
        alviNexRecordUriValidatorFragment.analytics = analytics;
    }

    /**
     * The stored factory turns a SunlightAnalyticBlock into an AlviNexUriValidatorViewModel.
     */
    public static void injectViewModelFactory(AlviNexRecordUriValidatorFragment alviNexRecordUriValidatorFragment, AlviNexUriValidatorViewModel.UriValidatorViewModelFactory viewModelFactory) {
        alviNexRecordUriValidatorFragment.viewModelFactory = viewModelFactory;
    }
}
