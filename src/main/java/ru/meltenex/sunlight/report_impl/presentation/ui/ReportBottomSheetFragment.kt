/*
 * A bottom sheet lets the user write a report about an item, identified by a string id and a
 * ReportType, and send it through ReportViewModel. newInstance stores the id and type in the
 * arguments, and lazy properties read them back. onAttached injects the view model provider
 * through a component resolved with that id. The view model's status flow then drives the screen:
 * Loading shows progress and blocks swiping the sheet away, an Error shows one dialog per status
 * object, and Success marks the report as sent and closes the sheet. Every dismissal posts the
 * sent flag as a fragment result under FRAGMENT_REQUEST_KEY.
 */
package ru.meltenex.sunlight.report_impl.presentation.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.ui.screens.BaseBottomSheetDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dev.chrisbanes.insetter.applyInsetter
import app.dialog2.showErrorDialog
import feature.api.DatingFeatureApi
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import ru.meltenex.sunlight.extensions.boldSpans
import ru.meltenex.sunlight.extensions.getColor
import ru.meltenex.sunlight.extensions.hideKeyboard
import ru.meltenex.sunlight.extensions.repeatOnStarted
import ru.meltenex.sunlight.extensions.getStringOrThrow
import ru.meltenex.sunlight.extensions.toStringOrEmpty
import ru.meltenex.sunlight.network.model.Status
import ru.meltenex.sunlight.report_impl.R
import ru.meltenex.sunlight.report_impl.data.model.ReportType
import ru.meltenex.sunlight.report_impl.databinding.ReportBottomSheetBinding
import app.report.ReportComponentView as ReportInternalApi
import ru.meltenex.sunlight.report_impl.presentation.viewmodel.ReportViewModel
import app.livedata.ViewModelFactory

class ReportBottomSheetFragment : BaseBottomSheetDialog() {

    /**
     * Holds the current watcher so that setupViews can remove it before adding a new one, which
     * stops watchers piling up on the same field.
     */
    private var textWatcher: TextWatcher? = null
    /**
     * Set only by a Success status. If the sheet closes through the toolbar, a swipe or a back
     * press before that, onDismiss reports false.
     */
    private var isReportSent = false
    // The error already shown: the status flow hands its last value again each time the view starts.
    private var shownError: Status? = null

    @Inject
    lateinit var viewModelProvider: Provider<ReportViewModel>

    /**
     * Resolved on first access, in onAttached, so the arguments must already hold the id;
     * newInstance sets them.
     */
    private val reportComponent by lazy {
        getFeatureApi(DatingFeatureApi::class.java, this@ReportBottomSheetFragment.idArg) as
                ReportInternalApi
    }

    private val idArg by lazy { requireArguments().getStringOrThrow(ID_ARG) }
    /**
     * From API 33 the typed getSerializable is used, and earlier versions use a safe cast. A
     * missing value or one of another type makes requireNotNull throw on first use.
     */
    private val reportTypeArg by lazy {
        val bundle = requireArguments()
        val reportType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(REPORT_TYPE_ARG, ReportType::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable(REPORT_TYPE_ARG) as? ReportType
        }
        requireNotNull(reportType)
    }
    /**
     * The factory runs only when no stored ReportViewModel exists, and it calls the injected
     * provider, so injection must have happened before the first access.
     */
    private val viewModel: ReportViewModel by viewModels { ViewModelFactory { viewModelProvider.get() } }
    private val binding by viewBinding(ReportBottomSheetBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate because the dialog style must be set before onCreateDialog builds the
        // dialog.
        setStyle(STYLE_NORMAL, R.style.ReportUserBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The window can be null, and in that case the background and bar colours are skipped.
        dialog.window?.run {
            setBackgroundDrawableResource(R.color.dating_additional_gray_850)
            statusBarColor = requireContext().getColor(R.color.dating_additional_gray_850)
            navigationBarColor = requireContext().getColor(R.color.dating_additional_gray_850)
        }
        // The sheet behaviour and its container are adjusted only once the dialog is shown, in
        // onDialogShown.
        dialog.setOnShowListener(::onDialogShown)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.report_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbarInsets()
        setupViews()
        setupSubmitButton()
        // Observers start last, so renderScreenState only ever sees views that are already set up.
        initObservers()
    }

    override fun onAttached() {
        reportComponent.inject(this)
    }

    private fun setupToolbarInsets() = with(binding.toolbar) {
        applyInsetter {
            type(
                statusBars = true
            ) {
                padding(
                    top = true
                )
            }
        }
    }

    private fun setupSubmitButton() = with(binding) {
        submitButton.setOnClickListener {
            // The text is read at click time. If the report type argument is missing, the error
            // surfaces here on its first read.
            viewModel.sendReport(idArg, editTextReport.text.toStringOrEmpty(), reportTypeArg)
        }
    }

    private fun initObservers() {
        repeatOnStarted {
            launch {
                // Every status, including the value replayed each time the view starts, passes
                // through renderScreenState.
                viewModel.statusFlow.collect(::renderScreenState)
            }
        }
    }

    private fun setupViews() {
        with(binding) {
            toolbar.setNavigationOnClickListener { hideKeyboardAndDismiss() }
            editTextReport.apply {
                // Seeds the counter from the current text, for example restored text, before any
                // edit fires the watcher.
                updateCharCounter(length())
                textWatcher?.let(::removeTextChangedListener)
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        charSequence: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        charSequence: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {

                    }

                    override fun afterTextChanged(editable: Editable?) {
                        // A null editable counts as length 0.
                        updateCharCounter(editable?.length ?: 0)
                    }
                }.also { textWatcher = it })
            }
        }
    }

    // Shows "length/100"; from 100 characters on the counter turns red and the length is emphasized
    private fun updateCharCounter(length: Int) {
        val charCounterText = "$length/100"
        // For example, length 42 gives a grey "42/100", while length 100 gives a red "100/100".
        // The counter only colours the text and does not limit input.
        val textColor = if (length >= 100) {
            requireContext().getColor(R.color.dating_red_500)
        } else {
            requireContext().getColor(R.color.dating_additional_gray_600)
        }
        val counter = binding.counter
        counter.setTextColor(textColor)
        // Below 100, takeIf yields null and the plain string is shown. From 100 on, boldSpans
        // receives the length text, such as "100".
        counter.text = charCounterText
            .takeIf { length >= 100 }
            ?.boldSpans(true, length.toString())
            ?: charCounterText
    }

    private fun renderScreenState(status: Status?) {
        // A null status changes nothing, not even the loading state.
        status ?: return
        // Any non-null status other than Loading hides the progress bar and sets isHideable to
        // true.
        setLoading(status is Status.Loading)
        when (status) {
            is Status.Error -> {
                // The reference check keeps a replayed Error from opening another dialog, while a
                // new Error object opens one even if it is equal.
                if (status !== shownError) showErrorMessage()
                shownError = status
            }
            is Status.Success -> {
                // Set before dismissing, so that onDismiss posts true.
                isReportSent = true
                hideKeyboardAndDismiss()
            }
            else -> Unit
        }
    }

    private fun showErrorMessage() {
        requireContext().showErrorDialog(
            null,
            getString(R.string.report_user__common_error_message)
        )
    }

    private fun setLoading(isLoading: Boolean) {
        binding.progressBar.isVisible = isLoading
        ((dialog as? BottomSheetDialog))?.behavior?.isHideable = !isLoading
        if (isLoading) {
            binding.editTextReport.hideKeyboard()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so focus returns to the report field whenever the sheet comes back.
        binding.editTextReport.requestFocus()
    }

    private fun hideKeyboardAndDismiss() {
        binding.editTextReport.hideKeyboard()
        dismiss()
    }

    private fun setupBottomSheet(bottomSheetDialog: BottomSheetDialog) {
        bottomSheetDialog.behavior.apply {
            isFitToContents = true
            // Starts non-hideable and expanded. The container below is stretched to the full
            // height of its parent.
            isHideable = false
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            ?.updateLayoutParams {
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    private fun onDialogShown(dialog: DialogInterface) {
        setupBottomSheet(dialog as BottomSheetDialog)
    }


    override fun onDismiss(dialog: DialogInterface) {
        // Posted on every dismissal, before super, with the flag as it stands at that moment.
        setFragmentResult(
            FRAGMENT_REQUEST_KEY,
            bundleOf(
                IS_REPORT_SENT_ARG to isReportSent,
            )
        )
        super.onDismiss(dialog)
    }

    companion object {
        /**
         * Public so callers can listen for the result and read the sent flag.
         */
        const val FRAGMENT_REQUEST_KEY = "REPORT_USER_RESULT"
        const val IS_REPORT_SENT_ARG = "KEY_IS_REPORT_SENT"
        private const val ID_ARG = "ID_ARG"
        private const val REPORT_TYPE_ARG = "REPORT_TYPE_ARG"

        /**
         * Creates the sheet with its id and report type stored as arguments, which the lazy
         * properties later require.
         */
        fun newInstance(
            id: String,
            reportType: ReportType,
        ) =
            ReportBottomSheetFragment().apply {
                arguments = bundleOf(
                    ID_ARG to id,
                    REPORT_TYPE_ARG to reportType,
                )
            }
    }
}
