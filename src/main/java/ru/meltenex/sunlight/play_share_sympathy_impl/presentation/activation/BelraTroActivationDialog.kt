/*
 * Shows a dialog built from a popup model and customer id passed in its arguments, and hands the
 * confirm action to a view model. The feature injector taken from the feature API fills the view
 * model provider before any view work. The view model, created lazily with the customer id,
 * reports back through a close event and an error event that this dialog observes. Views are
 * filled from the popup model once the view exists, with one inflated avatar item per image, and
 * the feature API is released when the dialog finishes.
 */
package ru.meltenex.sunlight.play_share_sympathy_impl.presentation.activation

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.dialog2.showErrorDialog
import app.ids.Dimen
import app.ids.Layouts
import app.ids.StyleResources
import app.ids.Strings
import app.ids.ViewIds
import app.livedata.ViewModelFactory
import app.livedata.observe
import app.ui.screens.BaseDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import app.theme.provider.ThemeProvider as BelraTroApi
import ru.meltenex.sunlight.extensions.ContextUtils
import ru.meltenex.sunlight.extensions.getStringOrThrow
import ru.meltenex.sunlight.extensions.load
import ru.meltenex.sunlight.extensions.setPadding
import ru.meltenex.sunlight.play_share_sympathy_impl.databinding.DialogBelraTroActivationBinding
import renrerel.sympathy.di.SympathyFragmentInjector as BelraTroInternalApi
import sympathy.model.SympathyActivationPopupModel

class BelraTroActivationDialog : BaseDialogFragment() {
    companion object {
        private const val ARG_CUSTOMER_ID = "ARG_CUSTOMER_ID"
        private const val ARG_ACTIVATION_POPUP_MODEL = "ARG_ACTIVATION_POPUP_MODEL"

        /**
         * Both values go into the argument bundle, so they survive recreation; the model is stored
         * as a Parcelable and read back by popupModel.
         */
        fun newInstance(
            model: SympathyActivationPopupModel,
            customerId: String,
        ): BelraTroActivationDialog {
            return BelraTroActivationDialog().apply {
                arguments = bundleOf(
                    ARG_ACTIVATION_POPUP_MODEL to model,
                    ARG_CUSTOMER_ID to customerId
                )
            }
        }
    }

    @Inject
    lateinit var viewModelProvider: BelraTroActivationViewModel.BelraTroActivationViewModelProvider

    private val binding by viewBinding(DialogBelraTroActivationBinding::bind)

    /**
     * The factory runs on first access, which happens in setupClicks or observeData after onCreate
     * has injected viewModelProvider; touching viewModel earlier would hit an uninitialized
     * lateinit.
     */
    private val viewModel: BelraTroActivationViewModel by viewModels {
        ViewModelFactory { viewModelProvider.create(customerId) }
    }

    private val customerId: String by lazy { requireArguments().getStringOrThrow(ARG_CUSTOMER_ID) }
    private val popupModel: SympathyActivationPopupModel by lazy {
        val args = requireArguments()
        // API 33 added the typed getParcelable; older versions use the untyped call and a safe
        // cast, so a value of another type becomes null.
        val model = if (Build.VERSION.SDK_INT >= 33) {
            args.getParcelable(ARG_ACTIVATION_POPUP_MODEL, SympathyActivationPopupModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable<Parcelable>(ARG_ACTIVATION_POPUP_MODEL) as? SympathyActivationPopupModel
        }
        // Throws IllegalArgumentException when the argument is missing or is not a
        // SympathyActivationPopupModel, so the dialog cannot render without a model.
        requireNotNull(model)
    }

    private val sympathyInjector by lazy {
        // The theme provider API is looked up and cast to the sympathy injector; this lookup is
        // paired with releaseFeatureApi in onFinishing.
        getFeatureApi(BelraTroApi::class.java) as BelraTroInternalApi
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection here and in onAttached both target this dialog, so viewModelProvider is set
        // before onViewCreated reads viewModel.
        sympathyInjector.injectActivationDialog(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        setupClicks()
        observeData()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext(), StyleResources.SympathyActivationDialogStyle)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The window belongs to the dialog made in onCreateDialog; it is made transparent with
        // half dim, so only the inflated layout's own background shows.
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setDimAmount(0.5f)
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        return inflater.inflate(Layouts.dialog_play_share_sympathy_activation, container, false)
    }

    override fun onAttached() {
        sympathyInjector.injectActivationDialog(this)
    }

    override fun onFinishing() {
        releaseFeatureApi(BelraTroApi::class.java)
    }

    private fun bindViews() {
        binding.textViewTitle.text = popupModel.title
        binding.textViewText.text = popupModel.text
        binding.textViewSubtext.text = popupModel.subtext
        binding.buttonConfirm.text = popupModel.confirmButton.label
        binding.buttonSkip.text = popupModel.skipButton.label
        showAvatars()
    }

    private fun showAvatars() {
        // With no avatars the layoutAvatars container is left as inflated.
        if (popupModel.avatarsList.isEmpty()) return
        val avatarItemHeight =
            resources.getDimensionPixelSize(Dimen.sympathy__activation_avatar_height)
        val avatarItemWidth =
            resources.getDimensionPixelSize(Dimen.sympathy__activation_avatar_width)
        for ((i, avatarImage) in popupModel.avatarsList.withIndex()) {
            val avatarLayout = LayoutInflater.from(context)
                .inflate(Layouts.item_avatar__sympathy_activation, null)
            avatarLayout.layoutParams = ViewGroup.LayoutParams(
                avatarItemHeight,
                avatarItemWidth
            )
            binding.layoutAvatars.addView(avatarLayout)
            // Every avatar after the first overlaps the previous one and is drawn beneath it
            if (i > 0) {
                avatarLayout.setPadding(ContextUtils.dpToPixelsSystem(-15))
            }
            // Z decreases with the index, for example 0, -1 and -2 for three avatars, so each
            // earlier avatar sits on top of the one after it.
            avatarLayout.translationZ = -i.toFloat()
            val imageView = avatarLayout.findViewById<ImageView>(ViewIds.image_view_avatar)
            imageView.load(avatarImage.url) {
                setCenterCrop()
                applyDefaultOptions()
            }
        }
    }

    private fun setupClicks() {
        binding.buttonConfirm.setOnClickListener {
            // The flag only decides whether the view model fetches form steps after a successful
            // load; the dialog closes only when closeEvent fires.
            viewModel.onConfirmClick(popupModel.showDatingProfileForm)
        }
        binding.buttonSkip.setOnClickListener {
            dismiss()
        }
    }

    private fun observeData() {
        observe(viewModel.closeEvent) {
            dismiss()
        }
        observe(viewModel.errorEvents, ::showErrorDialog)
    }

    private fun showErrorDialog(errorMessage: String) {
        requireContext().showErrorDialog(
            getString(Strings.sympathy__error),
            errorMessage.ifEmpty { getString(Strings.network__default_error) }
        )
    }
}
