/*
 * Shows a settings screen that lists documents handed in through the fragment arguments.
 * newInstance packs a user id and a parcelable documents model into the arguments. The user id
 * selects the feature component that injects the view model provider and navigation handler in
 * onAttached. Each time a view is created, the fragment sets up insets, the toolbar, the list and
 * a flow collector, then submits the model's items to the adapter. The adapter gets the view
 * model, and every ViewData the view model emits on documents is passed to the navigation handler.
 */
package ru.meltenex.sunlight.user_profile_impl.presentation.ui.settings

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import userprofile.api.UserProfileApi
import app.ui.screens.BaseFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import databinding.UserProfileFragmentDocumentsSettingsBinding
import dev.chrisbanes.insetter.applyInsetter
import app.userprofile.di.UserProfileComponent2 as UserProfileInternalApi
import user.profile.documents.DocumentsAdapter as UserProfileDocumentsAdapter
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import app.documents.model.ProfileSettingsDocumentsUiModel
import app.datahandling.DataHandler
import app.resources18.AppStrings
import app.resources18.DrawableRes
import app.resources18.Layouts
import ru.meltenex.sunlight.extensions.getDrawable
import ru.meltenex.sunlight.extensions.getStringOrThrow
import ru.meltenex.sunlight.network.model.SunlightAnalyticBlock
import ru.meltenex.sunlight.network.model.viewdata.ViewData
import ru.meltenex.sunlight.user_profile_impl.presentation.viewmodel.settings.UserProfileDocumentsSettingsViewModel
import app.livedata.ViewModelFactory
import ui.views.addDivider

class UserProfileDocumentsSettingsFragment :
    BaseFragment(Layouts.user_profile__fragment_documents_settings) {

    @Inject
    lateinit var navigationHandler: DataHandler

    @Inject
    lateinit var viewModelProvider: Provider<UserProfileDocumentsSettingsViewModel>

    /**
     * The factory calls the injected provider only when no view model is stored for this fragment
     * yet. Injection therefore has to have run before viewModel is first read.
     */
    private val viewModel: UserProfileDocumentsSettingsViewModel by viewModels {
        ViewModelFactory {
            viewModelProvider.get()
        }
    }

    val binding: UserProfileFragmentDocumentsSettingsBinding by viewBinding(
        UserProfileFragmentDocumentsSettingsBinding::bind
    )

    /**
     * Read once from the arguments set by newInstance and then cached. It also chooses which
     * feature component internalApi resolves.
     */
    private val userId: String by lazy {
        requireArguments().getStringOrThrow(USER_ID_ARG)
    }

    /**
     * API 33 and above use the typed overload, and older versions use a safe cast. Either way, a
     * missing entry or a value of another type gives null, and requireNotNull then throws
     * IllegalArgumentException.
     */
    private val documentsModel: ProfileSettingsDocumentsUiModel by lazy {
        val bundle = requireArguments()
        val model = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable(ARG_DOCUMENTS_MODEL, ProfileSettingsDocumentsUiModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable<Parcelable>(ARG_DOCUMENTS_MODEL) as? ProfileSettingsDocumentsUiModel
        }
        requireNotNull(model)
    }

    /**
     * Created once per fragment instance, so the same adapter is reattached to every new
     * RecyclerView after the view is recreated.
     */
    private val adapter: UserProfileDocumentsAdapter by lazy {
        UserProfileDocumentsAdapter(viewModel)
    }

    private val internalApi: UserProfileInternalApi by lazy {
        // The cast to the internal component exposes injectDocumentsSettings and throws
        // ClassCastException if the returned api has another type.
        getFeatureApi(UserProfileApi::class.java, userId) as UserProfileInternalApi
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        setupInsets()
        setupViews()
        setupRecyclerView()
        initObservers()
        // The items come from the arguments rather than a request, so the list is resubmitted
        // every time the view is recreated.
        loadDocuments()
    }

    override fun onAttached() {
        internalApi.injectDocumentsSettings(this)
    }

    override fun onDestroyView() {
        // Detaching here lets the destroyed RecyclerView be released while the fragment-scoped
        // adapter lives on. The next view then starts with no adapter, so setupRecyclerView
        // attaches it again.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }

    private fun handleViewData(viewData: ViewData) {
        // Every ViewData is handed over with the host activity and a fixed analytic source block.
        navigationHandler.handleData(
            activity = requireActivity(),
            navigationData = viewData,
            sourceBlock = SunlightAnalyticBlock.BLOGGER_PROFILE
        )
    }

    private fun setupRecyclerView() {
        with(binding.recyclerView) {
            // A fresh view has no adapter, so the divider decoration is added once per view and
            // not stacked on repeated calls.
            if (adapter == null) {
                requireContext()
                    .getDrawable(DrawableRes.user_profile__list_item_divider)
                    ?.let { divider ->
                        addDivider(dividerDrawable = divider)
                    }
                adapter = this@UserProfileDocumentsSettingsFragment.adapter
            }
            // Fails if the attached adapter is not the documents adapter
            adapter as UserProfileDocumentsAdapter
        }
    }

    private fun setupInsets() = with(binding) {
        // Pads the toolbar and the progress layout by the status bar height so neither is drawn
        // under it.
        toolbar.applyInsetter {
            type(statusBars = true) {
                padding(top = true)
            }
        }
        layoutProgress.applyInsetter {
            type(statusBars = true) {
                padding(top = true)
            }
        }
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it drops
            // below, so navigation is never triggered while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.documents.collect(::handleViewData)
                }
            }
        }
    }

    private fun setupViews() {
        with(binding) {
            backImageView.setOnClickListener { viewModel.goBack() }
            titleTextView.setText(AppStrings.user_profile__documents_settings_title)
        }
    }

    private fun loadDocuments() {
        adapter.submitList(documentsModel.items)
    }

    companion object {
        private const val USER_ID_ARG = "USER_ID_ARG"

        private const val ARG_DOCUMENTS_MODEL = "ARG_DOCUMENTS_MODEL"

        fun newInstance(
            userId: String,
            documentsModel: ProfileSettingsDocumentsUiModel
        ): UserProfileDocumentsSettingsFragment =
            UserProfileDocumentsSettingsFragment().apply {
                // The model goes in as a Parcelable under ARG_DOCUMENTS_MODEL, the key the lazy
                // documentsModel reads back.
                arguments = bundleOf(
                    USER_ID_ARG to userId,
                    ARG_DOCUMENTS_MODEL to documentsModel
                )
            }
    }

}
