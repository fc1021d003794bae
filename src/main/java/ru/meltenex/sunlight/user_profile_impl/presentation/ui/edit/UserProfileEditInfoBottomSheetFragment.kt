/*
 * Shows a bottom-sheet dialog where the user edits a profile description, then sends the text to a
 * view model for saving. newInstance puts the user id and description into the arguments.
 * onAttached resolves the feature component for that user id and injects the view-model provider,
 * which must happen before onViewCreated first touches the view model. onViewCreated then sets up
 * insets, title and listeners, subscribes to loading and to one-off UI events, and fills the
 * field, with a live length counter. An error event opens a retry dialog; a saved event refreshes
 * data and closes the sheet.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.edit

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.doAfterTextChanged
import userprofile.api.UserProfileApi
import app.ui.screens.BaseBottomSheetDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dev.chrisbanes.insetter.applyInsetter
import app.dialog2.showRetryDialog
import javax.inject.Inject
import javax.inject.Provider
import app.model.selection.ProfileDescription
import ru.meltenex.sunlight.extensions.boldSpans
import ru.meltenex.sunlight.extensions.focusAndShowKeyboard
import ru.meltenex.sunlight.extensions.getColor
import ru.meltenex.sunlight.extensions.getStringOrThrow
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.hideKeyboard
import ru.meltenex.sunlight.extensions.nullIfNullOrEmpty
import ru.meltenex.sunlight.extensions.repeatOnStarted
import ru.meltenex.sunlight.extensions.toStringOrEmpty
import ru.meltenex.sunlight.extensions.viewModelFactory
import ru.meltenex.sunlight.user_profile_impl.R
import ru.meltenex.sunlight.user_profile_impl.databinding.UserProfileEditBottomSheetInfoBinding
import app.userprofile.di.UserProfileComponent2 as UserProfileInternalApi
import ru.meltenex.sunlight.user_profile_impl.presentation.model.description.ProfileInfoUiEvent
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.edit.UserProfileEditInfoViewModel

/**
 * Bottom sheet for editing the profile description. Create it through newInstance so the user id
 * and description arrive in the arguments.
 */
class UserProfileEditInfoBottomSheetFragment : BaseBottomSheetDialog() {

    companion object {

        private const val USER_ID_ARG = "USER_ID_ARG"
        private const val PROFILE_DESCRIPTION_ARG = "PROFILE_DESCRIPTION_ARG"

        /**
         * Builds the sheet with both values in the arguments; the lazy fields below read them
         * back, and a missing or wrongly typed description makes first access fail.
         */
        fun newInstance(
            userId: String,
            description: ProfileDescription
        ): UserProfileEditInfoBottomSheetFragment {
            return UserProfileEditInfoBottomSheetFragment().apply {
                arguments = bundleOf(
                    USER_ID_ARG to userId,
                    PROFILE_DESCRIPTION_ARG to description
                )
            }
        }
    }

    /**
     * Resolved on first use, in onAttached, through the feature API keyed by userId, and cast to
     * the internal component that offers injectEditInfo.
     */
    private val internalApi by lazy {
        getFeatureApi(
            UserProfileApi::class.java,
            userId
        ) as UserProfileInternalApi
    }
    private val userId by lazy { requireArguments().getStringOrThrow(USER_ID_ARG) }
    private val profileDescription by lazy {
        val arguments = requireArguments()
        // From API 33 the typed getParcelable overload is used; older versions use the deprecated
        // untyped one with a safe cast, so a wrong type yields null and requireNotNull throws.
        val description = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable(PROFILE_DESCRIPTION_ARG, ProfileDescription::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable(PROFILE_DESCRIPTION_ARG) as? ProfileDescription
        }
        requireNotNull(description)
    }

    /**
     * Kept so bindProfileDescription can remove the previous watcher before adding a new one;
     * otherwise repeated binding would stack watchers on the same field.
     */
    private var textWatcher: TextWatcher? = null
    private val binding: UserProfileEditBottomSheetInfoBinding by viewBinding(UserProfileEditBottomSheetInfoBinding::bind)
    /**
     * Built from the injected provider, so viewModelProvider must already be set by onAttached
     * when this is first read.
     */
    private val viewModel: UserProfileEditInfoViewModel by viewModelFactory { viewModelProvider.get() }

    @Inject
    lateinit var viewModelProvider: Provider<UserProfileEditInfoViewModel>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyToolbarInsets()
        setupTitle()
        setupListeners()
        observeViewModel()
        bindProfileDescription(profileDescription)
    }

    override fun onResume() {
        super.onResume()
        // Focuses the description field each time the sheet resumes.
        binding.editTextDescription.requestFocus()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.window?.apply {
                setBackgroundDrawableResource(R.color.dating_additional_gray_850)
                statusBarColor = requireContext().getColor(R.color.dating_additional_gray_850)
                navigationBarColor = requireContext().getColor(R.color.dating_additional_gray_850)
            }
            // Behaviour changes wait until the dialog is shown, because the sheet container view
            // can be looked up only then.
            dialog.setOnShowListener {
                configureBottomSheet(it as BottomSheetDialog)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run in onCreate, before onCreateDialog builds the dialog, for the theme to apply.
        setStyle(STYLE_NORMAL, R.style.UserProfileEditInfoBottomSheetTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.user_profile__edit_bottom_sheet_info, container, false)
    }

    override fun onAttached() {
        internalApi.injectEditInfo(this)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        binding.layoutSnackbarActionButton.setOnClickListener {
            // Sends the current text, or an empty string when the field has none.
            viewModel.onButtonDoneClicked(binding.editTextDescription.text.toStringOrEmpty())
        }
        // Returning true consumes every touch on the container, so any tap there focuses the field
        // and opens the keyboard.
        binding.descriptionContainer.setOnTouchListener { _, _ ->
            binding.editTextDescription.focusAndShowKeyboard()
            true
        }
    }

    private fun observeViewModel() {
        viewModel.loading.observe(viewLifecycleOwner) {
            updateLoading(it)
        }
        repeatOnStarted {
            viewModel.uiEvents.collect {
                handleUiEvent(it)
            }
        }
    }

    private fun setupTitle() {
        // Uses the title from the description, falling back to the default string resource when it
        // is null.
        binding.obj.text = profileDescription.title
            ?: requireContext().getString(R.string.user_profile__description_title)
        binding.imageClose.setOnClickListener {
            clearDescriptionFocus()
        }
    }

    private fun clearDescriptionFocus() {
        binding.editTextDescription.apply {
            hideKeyboard()
            // EditText has no dismiss, so this resolves to the fragment's dismiss and closes the
            // sheet after hiding the keyboard.
            dismiss()
        }
    }

    private fun applyToolbarInsets() {
        binding.toolbar.applyInsetter {
            type(statusBars = true) {
                margin(top = true)
            }
        }
    }

    private fun bindProfileDescription(profileDescription: ProfileDescription) = with(binding.editTextDescription) {
        hint = profileDescription.placeholder
        setText(profileDescription.value)
        setSelection(profileDescription.value.length)
        // A maxLength of 0 means no limit: no length filter is installed and updateLengthCounter
        // hides the counter.
        if (profileDescription.maxLength != 0) {
            filters = arrayOf(
                InputFilter.LengthFilter(profileDescription.maxLength)
            )
        }
        // Sets the counter once for the prefilled text; the watcher added next keeps it updated
        // after every edit.
        updateLengthCounter(text?.length ?: 0, profileDescription.maxLength)
        removeTextChangedListener(textWatcher)
        textWatcher = doAfterTextChanged { text ->
            updateLengthCounter(text?.length ?: 0, profileDescription.maxLength)
        }
    }

    private fun updateLengthCounter(length: Int, maxLength: Int) = with(binding.helpAction) {
        if (maxLength == 0) {
            setGone()
        } else {
            // For example, 42 of 150 shows a plain grey "42/150", while 150 of 150 shows a red
            // "150/150" with the "150" part in bold.
            val limitString = "$length/$maxLength"
            val limitColor = if (length >= maxLength) {
                requireContext().getColor(R.color.dating_red_500)
            } else {
                requireContext().getColor(R.color.dating_additional_gray_600)
            }
            setTextColor(limitColor)
            // Once the limit is reached, the current length is highlighted
            text = if (length >= maxLength) {
                // boldSpans can return null, in which case the plain string is shown.
                limitString.boldSpans(true, length.toString()) ?: limitString
            } else {
                limitString
            }
        }
    }

    private fun updateLoading(isLoading: Boolean) {
        binding.progressBar.isVisible = isLoading
        (dialog as? BottomSheetDialog)?.behavior?.isDraggable = !isLoading
        if (isLoading) binding.editTextDescription.hideKeyboard()
    }

    private fun refreshAll() {
        // Runs after a successful save: the view model refreshes its data, then the keyboard is
        // hidden and the sheet is dismissed.
        viewModel.refreshAll()
        clearDescriptionFocus()
    }

    internal fun handleUiEvent(uiEvent: ProfileInfoUiEvent) {
        when (uiEvent) {
            is ProfileInfoUiEvent.ProfileEditError -> showError(uiEvent.message)
            is ProfileInfoUiEvent.ProfileEditSaved -> refreshAll()
        }
    }

    private fun showError(message: String?) {
        val context = requireContext()
        val title = getString(R.string.error_dialog_title)
        // An empty or null message falls back to the generic error text.
        val errorMessage = message.nullIfNullOrEmpty()
            ?: getString(R.string.user_profile__common_error_message)
        // The retry action asks the view model to run its pending action again.
        context.showRetryDialog(title, { viewModel.runPendingAction() }, errorMessage)
    }

    private fun configureBottomSheet(bottomSheetDialog: BottomSheetDialog) {
        bottomSheetDialog.behavior.apply {
            // Skipping the collapsed state and opening expanded, together with a MATCH_PARENT
            // height on the sheet container, makes the sheet fill the screen; dragging starts
            // disabled.
            skipCollapsed = true
            isDraggable = false
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.apply {
            updateLayoutParams<ViewGroup.LayoutParams> {
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

}
