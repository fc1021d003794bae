/*
 * Hosts the video recording flow and opens its first screen. Launch arguments come from intent
 * extras written by IntentBuilder.newIntent and are read lazily, so they are first read during
 * onCreate or later. The tag extra decides the first screen, and the analytic block and camera or
 * Uri arguments are passed into it. A VideoRecordComponent is built once and handed to fragments
 * through VideoRecordComponentProvider. Screen transitions go through an
 * AnimatedFragmentTransition into R.id.container.
 */
package ru.meltenex.sunlight.dating_video_record_impl.presentation.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.core.view.WindowCompat

import app.alvinex.di.VideoRecordComponent
import app.alvinex.di.VideoRecordComponentBuilder
import app.alvinex.di.VideoRecordComponentProvider

import videorecord.VideoRecordNavModel

import app.ui.screens.ContentHost

import resources.R

import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.ui.base.BaseNavigationActivity

import app.alvinex.navigation.AlviNexRecordScreens

import ui.transition.AnimatedFragmentTransition

class AlviNexRecordActivity : BaseNavigationActivity(R.layout.dating_video_record__activity_video_record), VideoRecordComponentProvider {
    private val tag by lazy { intent.getStringExtra(IntentBuilder.EXTRA_TAG) }
    /**
     * Callers must put the source extra, because a missing value fails the non-null cast on first
     * access.
     */
    private val analyticBlock by lazy { intent.extras?.getSerializable(IntentBuilder.EXTRA_SOURCE) as SunlightAnalyticBlock }
    private val videoUri by lazy { intent.getParcelableExtra<Uri>(IntentBuilder.EXTRA_VIDEO_URI) }
    private val frontCameraOpen by lazy {
        intent.getBooleanExtra(
            IntentBuilder.EXTRA_IS_FRONT_CAMERA_OPEN,
            false
        )
    }
    /**
     * Defaults to true when the extra is absent, so the component is then built with cleanup
     * requested.
     */
    private val cleanAllUserFiles by lazy {
        intent.getBooleanExtra(
            IntentBuilder.EXTRA_IS_NEED_CLEAN_ALL_USER_FILES,
            true
        )
    }

    /**
     * Built on the first getComponent call and reused afterwards, so the cleanup flag is fixed at
     * that moment.
     */
    private val recordComponent by lazy {
        VideoRecordComponentBuilder(
            cleanAllUserFiles
        ).buildComponent()
    }


    override fun getComponent(): VideoRecordComponent = requireComponent()

    override fun onFinishing() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        // Lets content draw behind the system bars, so the screens must handle insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        super.onCreate(savedInstanceState)

        // Runs only on a fresh start, so recreation does not open the first screen again. A tag
        // matching neither branch opens no screen.
        if (savedInstanceState == null) when (tag) {
            "AlviNexRecordFragment" -> {
                routerTab.newRootScreen(
                    AlviNexRecordScreens.buildRecordScreenWithCamera(
                        analyticBlock,
                        frontCameraOpen
                    )
                )
            }

            "AlviNexRecordUriValidatorFragment" -> {
                // This route needs the video Uri extra, and the !! below throws if it was not
                // supplied.
                routerTab.navigateTo(
                    AlviNexRecordScreens.buildUriValidatorScreen(
                        analyticBlock,
                        videoUri!!
                    )
                )
            }
        }
    }

    /**
     * Fragment transactions go into R.id.container with the given enter and exit animations.
     */
    override val fragmentNavigation: ContentHost = AnimatedFragmentTransition(
        this,
        R.id.container,
        R.anim.anim_enter_left_to_right,
        R.anim.anim_exit_left_to_right
    )

    private fun requireComponent(): VideoRecordComponent {
        return recordComponent
    }

    /**
     * Сборка интентов для Активити
     */
    companion object IntentBuilder {

        /**
         * Writes every extra the activity reads, and takes only source from the nav model. A null
         * videoUri works for the camera tag but not for the Uri validator tag.
         */
        fun newIntent(
            context: Context,
            tag: String,
            navModel: VideoRecordNavModel,
            videoUri: Uri?,
            isNeedCleanAllUserFiles: Boolean,
            isFrontCameraOpen: Boolean,
        ): Intent {
            return Intent(context, AlviNexRecordActivity::class.java).apply {
                putExtra(EXTRA_TAG, tag)
                putExtra(EXTRA_SOURCE, navModel.source)
                putExtra(EXTRA_VIDEO_URI, videoUri)
                putExtra(EXTRA_IS_NEED_CLEAN_ALL_USER_FILES, isNeedCleanAllUserFiles)
                putExtra(EXTRA_IS_FRONT_CAMERA_OPEN, isFrontCameraOpen)
            }
        }

        /**
         * The keys are private, so the intent has to be built through newIntent.
         */
        private const val EXTRA_SOURCE = "source"
        private const val EXTRA_TAG = "tag"
        private const val EXTRA_VIDEO_URI = "arg:video_uri"
        private const val EXTRA_IS_NEED_CLEAN_ALL_USER_FILES = "arg:is_need_clean_all_user_files"
        private const val EXTRA_IS_FRONT_CAMERA_OPEN = "arg_is_front_camera_open"
    }

}
