/*
 * Builds Cicerone screens for the video-record flow: one activity screen that launches the record
 * activity, and fragment screens for recording, playing back and validating a video given by URI.
 * Each public builder only captures its arguments in a lambda. Nothing is created until the router
 * runs the screen with a Context or a FragmentFactory. The lambda then calls a private helper that
 * returns the Intent or the Fragment.
 */
package app.alvinex.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import videorecord.AlviNexRecordLauncherData
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import recorder.RecorderData
import app.review.model.ValidateVideoReviewData
import ru.meltenex.sunlight.dating_video_record_impl.presentation.ui.AlviNexRecordActivity
import ru.meltenex.sunlight.dating_video_record_impl.presentation.ui.AlviNexRecordFragment
import ru.meltenex.sunlight.dating_video_record_impl.presentation.ui.AlviNexRecordPlayerFragment
import ru.meltenex.sunlight.dating_video_record_impl.presentation.ui.AlviNexRecordUriValidatorFragment
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock

object AlviNexRecordScreens {

    /**
     * The Intent is built lazily from whatever Context the router hands the screen, using the
     * captured data and tag.
     */
    fun buildRecordScreen(
        data: AlviNexRecordLauncherData,
        openScreenTag: String
    ): ActivityScreen = ActivityScreen { context ->
        createRecordIntent(
            screenTag = openScreenTag,
            data = data,
            context = context
        )
    }

    /**
     * The validation data, recorder data and analytics block are passed through unchanged, in this
     * order, to the player fragment's newInstance.
     */
    fun buildPlayerScreen(
        validateVideoReviewData: ValidateVideoReviewData,
        recorderData: RecorderData,
        sourceBlock: SunlightAnalyticBlock
    ): FragmentScreen = FragmentScreen { factory ->
        createPlayerFragment(
            factory = factory,
            validateVideoReviewData = validateVideoReviewData,
            recorderData = recorderData,
            sourceBlock = sourceBlock
        )
    }

    /**
     * The source block and camera flag reach the record fragment unchanged when the router creates
     * the screen.
     */
    fun buildRecordScreenWithCamera(
        sourceBlock: SunlightAnalyticBlock,
        isFrontCameraOpen: Boolean
    ): FragmentScreen = FragmentScreen { factory ->
        createRecordFragment(
            factory = factory,
            sourceBlock = sourceBlock,
            isFrontCameraOpen = isFrontCameraOpen
        )
    }

    /**
     * The uri is forwarded with the source block to the validator fragment, so the fragment
     * receives the same Uri instance.
     */
    fun buildUriValidatorScreen(
        sourceBlock: SunlightAnalyticBlock,
        uri: Uri
    ): FragmentScreen = FragmentScreen { factory ->
        createUriValidatorFragment(
            factory = factory,
            sourceBlock = sourceBlock,
            uri = uri
        )
    }

    /**
     * The fragment comes from newInstance rather than from the factory argument, with the
     * arguments kept in the same order.
     */
    private fun createPlayerFragment(
        factory: FragmentFactory,
        validateVideoReviewData: ValidateVideoReviewData,
        recorderData: RecorderData,
        sourceBlock: SunlightAnalyticBlock
    ): Fragment =
        AlviNexRecordPlayerFragment.newInstance(
            validateVideoReviewData,
            recorderData,
            sourceBlock
        )

    /**
     * The order of arguments matters, because newInstance takes the source block first and the
     * camera flag second.
     */
    private fun createRecordFragment(
        factory: FragmentFactory,
        sourceBlock: SunlightAnalyticBlock,
        isFrontCameraOpen: Boolean
    ): Fragment =
        AlviNexRecordFragment.newInstance(
            sourceBlock,
            isFrontCameraOpen
        )

    /**
     * Returns a new validator fragment on every call, so each navigation gets its own instance.
     */
    private fun createUriValidatorFragment(
        factory: FragmentFactory,
        sourceBlock: SunlightAnalyticBlock,
        uri: Uri
    ): Fragment =
        AlviNexRecordUriValidatorFragment.newInstance(
            sourceBlock,
            uri
        )

    /**
     * Copies every launch field from data into the intent; a new field in
     * AlviNexRecordLauncherData has to be added here too.
     */
    private fun createRecordIntent(
        screenTag: String,
        data: AlviNexRecordLauncherData,
        context: Context
    ): Intent = AlviNexRecordActivity.newIntent(
        context = context,
        tag = screenTag,
        navModel = data.videoRecordNavModel,
        videoUri = data.videoUri,
        isNeedCleanAllUserFiles = data.isNeedCleanAllUserFiles,
        isFrontCameraOpen = data.isFrontCameraOpen,
    )
}
