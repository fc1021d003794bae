/*
 * Shows a bottom sheet with one row per DotAction passed through Factory.create, each row styled
 * by its action type. Tapping a row posts that action as a fragment result under
 * DotActionSelectorResultRequestKey and dismisses the sheet. The action list is read lazily from
 * the arguments on the first render in onViewCreated. The theme is set in onCreate, and the sheet
 * container is changed once the dialog is shown.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import app.ui.binding6.DragHandleSheetBinding
import app.ui.binding6.PrivoFenDotActionBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import res.ColorIds
import app.res.DrawableIds
import res.FontIds
import app.res.LayoutIds
import app.res.StyleIds
import ru.meltenex.sunlight.extensions.requireKey
import app.ui.screens.BaseBottomSheetDialog
import app.privofen.ui.DotAction
import app.privofen.ui.DotAction.DotActionComplain
import app.privofen.ui.DotAction.DotActionDelete

class VideoReviewDotActionsBottomSheet : BaseBottomSheetDialog() {

    private val binding by viewBinding(DragHandleSheetBinding::bind)

    private val dotActions: List<DotAction> by lazy { readDotActions() }

    /**
     * Clears the container first, so calling this again does not stack duplicate rows. Rows appear
     * in the same order as the argument list.
     */
    private fun renderActions(container: ViewGroup) {
        container.removeAllViews()
        dotActions
            .map { action -> action.createActionView(container) }
            .forEach { view -> container.addView(view.root) }
    }

    /**
     * The row is inflated without attaching to parent. renderActions adds the root itself.
     */
    private fun DotAction.createActionView(parent: ViewGroup): PrivoFenDotActionBinding =
        PrivoFenDotActionBinding.inflate(layoutInflater, parent, false)
            .also { bindViews(it) }    // update views
            .also { bindListeners(it) }// attach listeners

    private fun DotAction.bindViews(binding: PrivoFenDotActionBinding) {
        binding.label.text = label
        binding.label.setTextColor(getTextColor())
        binding.label.typeface = getTypeface()
        getIconRes()?.let(binding.icon::setImageResource)
    }

    private fun DotAction.bindListeners(binding: PrivoFenDotActionBinding) {
        binding.root.setOnClickListener { onActionClick(this) }
    }

    private fun onActionClick(dotAction: DotAction) {
        submitDotAction(dotAction)
    }

    /**
     * requireKey runs before the read. A read that still returns null is turned into an empty list
     * by orEmpty, which leaves the sheet with no rows.
     */
    private fun readDotActions(): List<DotAction> = requireArguments().run {
        requireKey(ArgDotActions)
        val actions = if (Build.VERSION.SDK_INT >= 33) {
            getParcelableArrayList(ArgDotActions, DotAction::class.java)
        } else {
            @Suppress("DEPRECATION")
            getParcelableArrayList<DotAction>(ArgDotActions)
        }
        actions.orEmpty().toList()
    }

    /**
     * Unlike the color and font lookups, this has an else branch, so any other DotAction type gets
     * no icon and keeps the layout's default.
     */
    private fun DotAction.getIconRes(): Int? = when (this) {
        is DotActionDelete -> DrawableIds.video_reviews__ic_trash
        is DotActionComplain -> DrawableIds.video_reviews__ic_complain
        else -> null
    }

    private fun DotAction.getTextColor() = when (this) {
        is DotActionDelete -> requireContext().getColor(ColorIds.dating_red_400)
        is DotActionComplain -> requireContext().getColor(ColorIds.brand_dating_white)
    }

    /**
     * A delete row uses the book weight and a complain row uses the demi weight. For example, a
     * list of [delete, complain] renders a red book-weight "delete" row above a white demi-weight
     * row.
     */
    private fun DotAction.getTypeface(): Typeface? {
        val font = when (this) {
            is DotActionDelete -> FontIds.futura_pt_book
            is DotActionComplain -> FontIds.futura_pt_demi
        }
        return ResourcesCompat.getFont(requireContext(), font)
    }

    /**
     * Runs from the show listener because the design_bottom_sheet container is looked up only once
     * the dialog is showing. The cast assumes the base dialog is a BottomSheetDialog. If the
     * container is not found, every later step is skipped.
     */
    private fun DialogInterface.configureSheet() {
        val sheet = this as BottomSheetDialog
        // The container's background is made transparent so only the inflated layout draws behind
        // the rows.
        sheet.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            ?.also { it.setBackgroundColor(Color.TRANSPARENT) }
            ?.let { BottomSheetBehavior.from(it) }
            ?.also { behavior ->
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
    }

    /**
     * The result is posted before dismiss, so a listener registered for DOT_ACTION_RESULT gets the
     * action under DOT_ACTION_ARG even as the sheet closes.
     */
    private fun submitDotAction(dotAction: DotAction) {
        setFragmentResult(
            DotActionSelectorResultRequestKey,
            bundleOf(DotActionSelectorResultBundleArgDotAction to dotAction),
        )
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        renderActions(binding.layoutActionsContainer)
    }

    /**
     * The show listener set here is the only place the sheet is expanded and made transparent.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener { it.configureSheet() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the theme is already in place when onCreateDialog builds the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, StyleIds.VideoReviewDotActionsBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(
        LayoutIds.bottom_sheet_video_review_dot_actions,
        container, false
    )

    companion object Factory {

        // The only place the ArgDotActions argument is set. A sheet created any other way reads an
        // empty or missing list.
        fun create(dotActions: List<DotAction>): VideoReviewDotActionsBottomSheet =
            VideoReviewDotActionsBottomSheet().apply {
                arguments = bundleOf(ArgDotActions to dotActions)
            }

        private const val ArgDotActions = "arg:dot_actions"

        private const val DotActionSelectorResultRequestKey = "DOT_ACTION_RESULT"

        private const val DotActionSelectorResultBundleArgDotAction = "DOT_ACTION_ARG"
    }
}
