/*
 * Declares the injection entry points for the video recording feature: the component that
 * implements it fills in the dependencies of the recorder fragment and of the URI validator
 * fragment.
 */
package app.alvinex.di

import app.di.registry.BaseFeature
import app.navigation2.CoreNavigationApi
import ru.meltenex.sunlight.dating_video_record_impl.presentation.ui.AlviNexRecordFragment
import ru.meltenex.sunlight.dating_video_record_impl.presentation.ui.AlviNexRecordUriValidatorFragment

interface AlviNexRecordInjector : BaseFeature, CoreNavigationApi {

    fun injectVideoRecorderFragment(videoRecorderFragment: AlviNexRecordFragment)

    fun injectUriValidatorFragment(videoRecordUriValidatorFragment: AlviNexRecordUriValidatorFragment)

}
