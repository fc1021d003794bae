/*
 * Shows a bottom-sheet dialog that hosts a Compose filter screen and hands the user's chosen
 * filters back to the caller through the Fragment Result API. newInstance packs the current
 * filters and the defaults into the fragment arguments, and two lazy properties read them back the
 * first time the composition needs them. onCreateDialog builds the sheet with a transparent
 * container, onCreateView inflates the layout that holds the ComposeView, and onViewCreated sets
 * the Compose content whose apply callback posts the result.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.filters.FilterParams
import app.filters.FiltersContentUi
import ru.meltenex.sunlight.video_reviews_impl.R
import ru.meltenex.sunlight.video_reviews_impl.databinding.FragmentFiltersBottomSheetBinding
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.filters.FilterBottomSheetContent
import app.ui.screens.BaseBottomSheetDialog
import app.dating2.DatingTheme
import com.google.android.material.R as MaterialR

class FiltersBottomSheetFragment : BaseBottomSheetDialog() {

    /**
     * The delegate binds to the view returned by onCreateView, so it is usable only between
     * onViewCreated and the view's destruction.
     */
    private val binding by viewBinding(FragmentFiltersBottomSheetBinding::bind)

    /**
     * Lazy, so the arguments are read on first use; requireArguments throws if the fragment was
     * created without newInstance.
     */
    private val filtersContentUi by lazy { requireArguments().readFiltersContent() }
    private val defaultParams by lazy { requireArguments().readDefaultParams() }

    companion object {
        private const val FILTERS_ARG = "FILTERS_ARG"
        private const val FILTERS_ARG_RESULT = "FILTERS_RESULT"
        private const val FILTERS_CONTENT_ARG = "arg:filters"
        private const val DEFAULT_PARAMS_ARG = "arg:defaultParams"

        /**
         * Both values are stored as parcelables, and the readers below fetch them by the same
         * keys.
         */
        fun newInstance(
            filtersContentUi: FiltersContentUi,
            defaultParams: FiltersContentUi,
        ): FiltersBottomSheetFragment {
            return FiltersBottomSheetFragment().apply {
                arguments = bundleOf(
                    FILTERS_CONTENT_ARG to filtersContentUi,
                    DEFAULT_PARAMS_ARG to defaultParams
                )
            }
        }
    }

    /**
     * Reads the parcelable from the arguments, using the typed getter on API 33+.
     */
    private fun Bundle.readFiltersContent(): FiltersContentUi {
        val content = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelable(FILTERS_CONTENT_ARG, FiltersContentUi::class.java)
        } else {
            @Suppress("DEPRECATION")
            getParcelable<android.os.Parcelable>(FILTERS_CONTENT_ARG) as? FiltersContentUi
        }
        // Throws IllegalArgumentException when the key is absent or holds another type, because
        // the pre-33 cast then yields null.
        return requireNotNull(content)
    }

    private fun Bundle.readDefaultParams(): FiltersContentUi {
        val params = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelable(DEFAULT_PARAMS_ARG, FiltersContentUi::class.java)
        } else {
            @Suppress("DEPRECATION")
            getParcelable<android.os.Parcelable>(DEFAULT_PARAMS_ARG) as? FiltersContentUi
        }
        return requireNotNull(params)
    }

    /**
     * Sends the selected filters back to the calling screen.
     */
    private fun sendFiltersResult(filterParams: FilterParams) {
        // A caller must listen on the "FILTERS_RESULT" request key and read FilterParams under
        // "FILTERS_ARG"; this method does not dismiss the sheet.
        setFragmentResult(
            requestKey = FILTERS_ARG_RESULT,
            result = bundleOf(FILTERS_ARG to filterParams)
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val sheet = BottomSheetDialog(requireContext())
        // The sheet's container view exists only once the dialog is shown, hence the lookup here;
        // a null lookup leaves the default background.
        sheet.setOnShowListener { dialogInterface ->
            val behavior = sheet.findViewById<View>(MaterialR.id.design_bottom_sheet)
            behavior?.setBackgroundResource(android.R.color.transparent)
        }
        return sheet
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_filters_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // onApplyClick may fire several times while the sheet stays open, each time posting a
        // fresh result.
        binding.composeView.setContent {
            DatingTheme {
                FilterBottomSheetContent(
                    filtersContent = filtersContentUi,
                    defaultParams = defaultParams,
                    onApplyClick = { filterParams -> sendFiltersResult(filterParams) }
                )
            }
        }
    }
}
