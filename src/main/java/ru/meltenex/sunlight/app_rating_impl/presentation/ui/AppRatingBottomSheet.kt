/*
 * Shows a bottom sheet that asks the user to rate the app, built from an AppRatingPopup model
 * passed in the fragment arguments. onAttached injects the view model factory, and the lazily
 * created view model needs it. Star taps, comment taps and button clicks go to the view model. The
 * view model's events come back through the collectors to the internal methods, which open the
 * comment screen, launch the store intent or animate the layout. A comment typed on the comment
 * screen returns through an activity result and is sent together with the current star rating.
 */
package ru.meltenex.sunlight.app_rating_impl.presentation.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.comment.EnterCommentUiModel
import app.rating.ui.AppRatingAnimator
import app.rating.di.AppRatingComponent
import app.rating.di.AppRatingComponent as AppRatingInternalApi
import res.R
import app.res.animator.StyleIds
import app.ui.screens.BaseBottomSheetDialog
import rating.AppRatingPopup
import ru.meltenex.sunlight.app_rating_impl.presentation.model.AppRatingPopupFinalState
import ru.meltenex.sunlight.app_rating_impl.presentation.viewmodel.AppRatingViewModel
import ru.meltenex.sunlight.extensions.setDebouncedClickListener
import databinding.BottomSheetAppRatingBinding

/**
 * Bottom sheet для запроса оценки приложения.
 */
class AppRatingBottomSheet : BaseBottomSheetDialog() {

    companion object {

        /**
         * Returns early if a sheet with this tag is already added, so repeated calls never stack
         * two sheets; the model goes into arguments so it is restored if the fragment is
         * recreated.
         */
        fun show(fragmentManager: FragmentManager, model: AppRatingPopup) {

            if (fragmentManager.findFragmentByTag(TAG)?.isAdded == true) return

            AppRatingBottomSheet().apply {
                arguments = bundleOf(ARG_APP_RATING_DATA to model)
            }.show(fragmentManager, TAG)
        }

        private const val ARG_APP_RATING_DATA = "ARG_APP_RATING_DATA"

        private const val TAG = "AppRatingBottomSheet"

        /**
         * The result Intent must carry the comment string under this key, or the result is
         * ignored.
         */
        private const val KEY_COMMENT = "comment"
    }

    // Данные
    private val data: AppRatingPopup by lazy {
        // Throws if the fragment was created without arguments, as happens when it is not opened
        // through show.
        val bundle = requireArguments()
        // API 33 and above uses the typed getParcelable; older versions use the untyped call with
        // a safe cast, so a value of the wrong type becomes null.
        val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(ARG_APP_RATING_DATA, AppRatingPopup::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>(ARG_APP_RATING_DATA) as? AppRatingPopup
        }
        // Fails with IllegalArgumentException when the popup model is missing or of the wrong
        // type.
        requireNotNull(parcelable)
    }
    private val internalApi by lazy {
        getFeatureApi(AppRatingComponent::class.java) as AppRatingInternalApi
    }
    internal val viewModel: AppRatingViewModel by createViewModelLazy(
        AppRatingViewModel::class,
        AppRatingBottomSheetSpecialInlinedViewModelFactoryClosure3(
            AppRatingBottomSheetSpecialInlinedViewModelFactoryClosure2(this)
        ),
        factoryProducer = AppRatingBottomSheetSpecialInlinedViewModelFactoryClosure {
            // Runs on first access to viewModel, so viewModelFactory must already be injected in
            // onAttached, or the lateinit read throws.
            viewModelFactory.create(data)
        }
    )
    private val binding by viewBinding(BottomSheetAppRatingBinding::bind)
    private val animators by lazy { AppRatingAnimator(data) }

    /**
     * Registered in a property initializer, during construction, because activity result launchers
     * must be registered before the fragment is started.
     */
    private val enterCommentDeeplinkResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            // This local data shadows the popup data property inside the callback.
            val data = result.data ?: return@registerForActivityResult
            val comment = data.getStringExtra(KEY_COMMENT) ?: return@registerForActivityResult
            // A cancelled result, a missing Intent or a missing comment extra ends here without
            // sending anything.
            viewModel.sendRating(binding.ratingBar.rate, comment)
        }

    /**
     * Any return from the store, cancelled or not, closes the sheet.
     */
    private val openStoreDeeplinkResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            dismiss()
        }

    // DI
    @Inject
    internal lateinit var viewModelFactory: AppRatingViewModel.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is built.
        setStyle(STYLE_NORMAL, StyleIds.AppRatingBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bottom_sheet_app_rating, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers start before the texts and listeners are set up, but they only collect while
        // the view is at least STARTED.
        initObservers()

        setUiElements()

        setupListeners()
    }

    override fun onFinishing() {
        // Releases the feature component that internalApi obtained through getFeatureApi.
        releaseFeatureApi(AppRatingComponent::class.java)
    }

    override fun onAttached() {
        internalApi.inject(this)
    }

    private fun setUiElements() {
        binding.textViewTitle.text = data.title
        binding.textViewDescription.text = data.subtitle
        binding.textViewComment.text = data.inputHint
        binding.buttonMain.text = data.buttonText
        binding.buttonAlternative.text = data.alternativePopup.buttonText
    }

    private fun setupListeners() {
        // Any star selection enables the main button and reports the star count so the view model
        // can react to it.
        binding.ratingBar.setStarListener { rate ->
            binding.buttonMain.isEnabled = true
            viewModel.checkSelectedRating(rate.starsCount)
        }
        binding.textViewComment.setDebouncedClickListener {
            viewModel.openEnterCommentScreen(binding.ratingBar.rate)
        }
        // Sends the rating without a comment; showResultScreen replaces this listener when the
        // final state arrives.
        binding.buttonMain.setDebouncedClickListener(
            onClick = {
                viewModel.sendRating(binding.ratingBar.rate)
            }
        )
        binding.buttonSecondary.setDebouncedClickListener(
            onClick = { viewModel.onSkipClicked() }
        )
        // Closes the sheet directly, without the view model and without debouncing.
        binding.buttonAlternative.setOnClickListener { dismiss() }
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The given block starts each time the view lifecycle reaches STARTED and is cancelled
            // when it drops below; the launch is tied to the view, so it ends when the view is
            // destroyed.
            viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                AppRatingBottomSheetInitObserversClosure1x1(this@AppRatingBottomSheet)
            )
        }
    }

    internal fun openEnterCommentActivityForResult(comment: EnterCommentUiModel) {
        enterCommentDeeplinkResultLauncher.launch(
            Intent(requireContext(), AppRatingEnterCommentActivity::class.java).apply {
                // The result comes back to enterCommentDeeplinkResultLauncher.
                putExtra("ui_model", comment)
            }
        )
    }

    internal fun launchStoreIntent(intent: Intent) {
        // If launch throws, for example because no app can handle the intent, the sheet is
        // dismissed instead of crashing.
        runCatching {
            openStoreDeeplinkResultLauncher.launch(intent)
        }.onFailure {
            // Если запуск не удался, закрываем окно
            dismiss()
        }
    }

    internal fun updateCommentVisibility(isCommentWrote: Boolean) {
        // The animator runs only when the requested state differs from the current one; a comment
        // view that is GONE matches neither branch and is left unchanged.
        when {
            isCommentWrote && binding.textViewComment.isInvisible -> {
                animators.updateCommentLayout(binding)
            }

            !isCommentWrote && binding.textViewComment.isVisible -> {
                animators.updateCommentLayout(binding)
            }
        }
    }

    internal fun showResultScreen(type: AppRatingPopupFinalState) {
        // In the FINAL state the main button is rebound and the results are revealed; every other
        // state collapses the summary.
        if (type == AppRatingPopupFinalState.FINAL) {

            // Overrides the earlier sendRating listener, so later clicks open the in-app review
            // instead of sending again.
            binding.buttonMain.setDebouncedClickListener {
                viewModel.launchInAppReview(this)
            }

            animators.revealResults(binding)
        } else {
            animators.collapseSummary(binding)
        }
    }
}
