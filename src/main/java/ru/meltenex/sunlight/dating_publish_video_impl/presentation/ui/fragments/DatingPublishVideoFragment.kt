/*
 * Screen where the user writes a comment for a recorded video review and sends it. onCreate
 * injects dependencies through the feature API; this must happen before viewModel is first read,
 * because its factory producer uses the injected factory. onViewCreated then sets up insets,
 * toolbar, comment field and send button, and starts collecting view model flows. Both parcelable
 * arguments are written by newInstance and read lazily from the same keys. The comment is checked
 * against minLength before it is sent; a nonzero maxLength caps input and drives a counter.
 */
package ru.meltenex.sunlight.dating_publish_video_impl.presentation.ui.fragments

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import appinfo.Settings2
import app.ui.screens.BaseFragment
import app.ui.screens.Releasable
import by.kirich1409.viewbindingdelegate.viewBinding
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import kotlinx.coroutines.launch
import dating.publishvideo.DatingPublishVideoApi
import recorder.RecorderData
import app.review.model.ValidateVideoReviewData
import ru.meltenex.sunlight.dating_publish_video_impl.R
import ru.meltenex.sunlight.dating_publish_video_impl.databinding.FragmentDatingPublishVideoBinding
import ru.meltenex.sunlight.dating_publish_video_impl.presentation.ui.viewmodels.DatingPublishVideoViewModel
import ru.meltenex.sunlight.extensions.ContextUtils
import ru.meltenex.sunlight.extensions.focusAndShowKeyboard
import ru.meltenex.sunlight.extensions.hideKeyboard
import ru.meltenex.sunlight.extensions.repeatOnStarted
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.orEmpty
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock

class DatingPublishVideoFragment : BaseFragment(R.layout.fragment_dating_publish_video), Releasable {

    private val binding by viewBinding(FragmentDatingPublishVideoBinding::bind)
    /**
     * Android 13 and newer use the typed getParcelable; older versions use the deprecated untyped
     * call with a safe cast. In both cases a missing or differently typed value becomes null, and
     * requireNotNull throws on first access. Because it is lazy, it needs arguments to be set
     * before it is first read.
     */
    internal val reviewData by lazy {
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable("ARG_VALIDATE_VIDEO_REVIEW_DATA", ValidateVideoReviewData::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable<Parcelable>("ARG_VALIDATE_VIDEO_REVIEW_DATA") as? ValidateVideoReviewData
        }
        requireNotNull(data)
    }

    @Inject
    lateinit var viewModelFactory: DatingPublishVideoViewModel.Factory
    @Inject
    lateinit var injectedDependency: Settings2

    // The factory producer builds the view model from the injected factory and the fragment arguments
    internal val viewModel: DatingPublishVideoViewModel by createViewModelLazy(
        DatingPublishVideoViewModel::class,
        DatingPublishVideoFragmentSpecialInlinedViewModelFactoryClosure3(
            DatingPublishVideoFragmentSpecialInlinedViewModelFactoryClosure2(this)
        ),
        factoryProducer = DatingPublishVideoFragmentSpecialInlinedViewModelFactoryClosure {
            // Runs on the first access to viewModel, so viewModelFactory must already be injected
            // by onCreate. recorderData is read like reviewData, and a missing value throws here
            // instead of creating the view model.
            viewModelFactory.create(
                validateVideoReviewData = reviewData,
                recorderData = requireNotNull(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        requireArguments().getParcelable("ARG_RECORDER_DATA", RecorderData::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        requireArguments().getParcelable<Parcelable>("ARG_RECORDER_DATA") as? RecorderData
                    }
                ),
            )
        },
    )
    private val internalApi by lazy {
        getFeatureApi(DatingPublishVideoApi::class.java) as DatingPublishVideoApi
    }
    /**
     * Kept in a field so setupCommentField can detach the previous watcher before it attaches a
     * new one. Without this, repeated setup on the same field would stack watchers.
     */
    private var commentWatcher: TextWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called after super and before any view setup, because the lazy viewModel and the toolbar
        // and button handlers depend on the injected fields.
        internalApi.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initStatusBar(true)
        setupInsets()
        setupToolbar()
        setupCommentField()
        setupSendButton()
        observeViewModel()
    }

    /**
     * Uses the same view model call as the toolbar back button, so releasing the screen and
     * pressing back lead to the same result handling.
     */
    override fun release() {
        viewModel.onPlayerValidationResult()
    }

    private fun setupInsets() {
        binding.root.applyInsetter {
            type(statusBars = true) {
                padding(top = true)
            }
            type(navigationBars = true) {
                padding(bottom = true)
            }
        }
    }

    private fun setupToolbar() = with(binding.toolbar) {
        setNavigationIcon(R.drawable.dating_publish_video__icon_back)
        setNavigationOnClickListener {
            viewModel.onPlayerValidationResult()
        }
    }

    private fun setupCommentField() = with(binding.commentInput) {
        root.setOnClickListener {
            editTextComment.requestFocus()
            editTextComment.focusAndShowKeyboard()
        }
        editTextComment.hint = reviewData.placeholder
        // The default text is trimmed, and the cursor is placed at the end of the trimmed text.
        editTextComment.setText(reviewData.defaultValue.orEmpty().trim())
        // Without this, the cursor would sit at the start of the prefilled text.
        editTextComment.setSelection(editTextComment.length())
        // The counter starts at the length of the default text and is then kept current by the
        // text watcher.
        updateCounter(textViewCount, editTextComment.length(), reviewData.maxLength)
        // A maxLength of 0 installs no LengthFilter, so input is unlimited. For example, with 200,
        // characters typed past the 200th are dropped.
        if (reviewData.maxLength != 0) {
            editTextComment.filters = arrayOf(InputFilter.LengthFilter(reviewData.maxLength))
        }
        editTextComment.removeTextChangedListener(commentWatcher)
        commentWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as length 0.
                updateCounter(textViewCount, s?.length ?: 0, reviewData.maxLength)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        }
        editTextComment.addTextChangedListener(commentWatcher)
    }

    private fun setupSendButton() = with(binding) {
        publishButton.setOnClickListener {
            // Example: with minLength 10, "nice" (length 4) shows the alert and sends nothing. A
            // comment of 10 or more characters is sent as typed, without trimming. The keyboard is
            // hidden in both cases.
            val comment = commentInput.editTextComment.text.orEmpty()
            if (comment.length < reviewData.minLength) {
                showLengthAlert()
            } else {
                viewModel.sendReview(comment.toString())
            }
            commentInput.editTextComment.hideKeyboard()
        }
    }

    private fun observeViewModel() {
        repeatOnStarted {
            // The loading flow toggles the full-screen progress overlay through showProgress. The
            // other two collectors run in the same scope and are started and stopped together with
            // it.
            launch { viewModel.loadingState.collect { showProgress(it) } }
            launch(block = DatingPublishVideoFragmentInitObserversClosure1x2(this@DatingPublishVideoFragment))
            launch(block = DatingPublishVideoFragmentInitObserversClosure1x3(this@DatingPublishVideoFragment))
        }
    }

    internal fun showProgress(isLoading: Boolean) {
        binding.progressFrameLayout.isVisible = isLoading
    }

    internal fun showError(error: String) {
        AlertDialog.Builder(requireContext())
            .setMessage(error)
            .setPositiveButton(R.string.dating_publish_video__ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    internal fun finishWithResultOk() {
        // Only sets the result code; the activity is not finished here.
        requireActivity().setResult(Activity.RESULT_OK)
    }

    internal fun updateCounter(textView: TextView, textLength: Int, maxLength: Int) {
        // A maxLength of 0 means no limit, so the counter view is hidden and no text is set.
        if (maxLength == 0) return textView.setGone()
        val counterText = "$textLength/$maxLength"
        // Example: with maxLength 150, 149 shows "149/150" in silver gray, while 150 shows
        // "150/150" in red.
        val counterColor = if (textLength < maxLength) {
            ContextUtils.getColor(requireContext(), R.color.silver_gray)
        } else {
            ContextUtils.getColor(requireContext(), R.color.red)
        }
        textView.text = counterText
        textView.setTextColor(counterColor)
    }

    private fun showLengthAlert() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.dating_publish_video__alert_title)
            .setMessage(R.string.dating_publish_video__alert_message)
            .setPositiveButton(R.string.dating_publish_video__ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    companion object {
        /**
         * The keys must match the ones read by reviewData and the view model factory producer;
         * otherwise first access throws.
         */
        fun newInstance(
            validateVideoReviewData: ValidateVideoReviewData,
            recorderData: RecorderData,
            sourceBlock: SunlightAnalyticBlock,
        ): DatingPublishVideoFragment {
            val result = DatingPublishVideoFragment()
            val data = bundleOf(
                "ARG_VALIDATE_VIDEO_REVIEW_DATA" to validateVideoReviewData,
                "ARG_RECORDER_DATA" to recorderData,
                "ARG_SOURCE_BLOCK" to sourceBlock,
            )
            return result.apply { arguments = data }
        }
    }
}
