/*
 * Shows a review's comments in a bottom sheet, loading pages in both directions as the list
 * scrolls and handing every user action to VideoReviewCommentsViewModel. The view model is built
 * from the fragment arguments, the parent VideoReviewListFragment's view model and an injected
 * factory. Its LiveData streams drive the list, the labels, the loading and paging flags, scroll
 * requests, the retry button, message dialogs and a second input sheet. Injection in onCreate must
 * come before the view model is first read, and sheet sizing is applied only once the dialog is
 * shown.
 */
package ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.bottomsheet

import adapter.CommentsAdapter
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import verificationapi.VerificationStep
import app.ui.screens.BaseBottomSheetDialog
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.comments.CommentsBootstrap
import app.comments.Page
import java.lang.ref.WeakReference
import javax.inject.Inject
import ui.message.MessageDialogFragment
import comment.CommentRestoreModel
import ru.meltenex.sunlight.extensions.getSystemScreenHeight
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.loadImage
import ru.meltenex.sunlight.extensions.setVisible
import ru.meltenex.sunlight.video_reviews_impl.R
import app.ui.binding6.CommentsSheetBinding
import app.privofen.di2.PrivoFenInjector
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.model.BottomSheetUiState
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.model.comments.CommentUiItem
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.ui.fragment.VideoReviewListFragment
import ru.meltenex.sunlight.video_reviews_impl.presentation.card_stack.viewmodel.VideoReviewCommentsViewModel
import ui.recycler.CenterSmoothScroller

class VideoReviewCommentsBottomSheet : BaseBottomSheetDialog() {

    internal companion object {
        /**
         * Packs the three values into arguments so they survive fragment recreation;
         * restoreCommentModel may be null, and commentsCount is later shown as given.
         */
        fun create(
            reviewId: String,
            commentsCount: String,
            restoreCommentModel: CommentRestoreModel?
        ): VideoReviewCommentsBottomSheet {
            return VideoReviewCommentsBottomSheet().apply {
                arguments = bundleOf(
                    ARGUMENT_REVIEW_ID_KEY to reviewId,
                    ARGUMENT_COMMENTS_COUNT_KEY to commentsCount,
                    ARGUMENT_RESTORE_COMMENT_KEY to restoreCommentModel
                )
            }
        }
    }

    /**
     * Valid only between view creation and destruction, so it is touched only from view callbacks
     * and observers bound to viewLifecycleOwner.
     */
    private val binding: CommentsSheetBinding by viewBinding(CommentsSheetBinding::bind)

    /**
     * Built in setupRecyclerView; applyComments tolerates it being null.
     */
    private var commentsAdapter: CommentsAdapter? = null

    @Inject
    internal lateinit var viewModelFactory: VideoReviewCommentsViewModel.Factory

    /**
     * Both are captured when the dialog is shown and stay null before then, hence the safe calls
     * in the scroll listener.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    /**
     * First visible position seen by the previous onScrolled call, starting at 0; it lets a
     * previous-page load fire only when the list crosses onto item 0.
     */
    private var firstVisibleItem = 0

    /**
     * Local copies of view model state, kept so the scroll listener can decide on paging
     * synchronously.
     */
    private var isLoading: Boolean = false
    private var hasNextPage: Boolean = false
    private var hasPreviousPage: Boolean = false

    @Suppress("DEPRECATION")
    private val restoreComment: CommentRestoreModel? by lazy {
        val arguments = requireArguments()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable(ARGUMENT_RESTORE_COMMENT_KEY, CommentRestoreModel::class.java)
        } else {
            arguments.getParcelable(ARGUMENT_RESTORE_COMMENT_KEY) as? CommentRestoreModel
        }
    }

    private val internalApi by lazy {
        getFeatureApi(VerificationStep::class.java) as PrivoFenInjector
    }

    /**
     * Created lazily on first access, which needs viewModelFactory already injected and a
     * VideoReviewListFragment as parent; otherwise the factory throws.
     */
    val viewModel: VideoReviewCommentsViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val parent =
                    parentFragment as? VideoReviewListFragment ?: error("Not found parent fragment")
                val parentViewModel = parent.viewModel

                // The parent's view model is passed for two of the factory's parameters; a missing
                // review id fails immediately rather than creating an unusable model.
                return viewModelFactory.create(
                    requireArguments().getString(ARGUMENT_REVIEW_ID_KEY) ?: error("ReviewId has not provided"),
                    restoreComment,
                    parentViewModel,
                    parentViewModel
                ) as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before anything reads viewModel, because the lazy factory dereferences the
        // lateinit viewModelFactory.
        internalApi.injectCommentsBottomSheet(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered before the adapter exists, but LiveData delivers nothing until
        // the view lifecycle is started, by which time setupRecyclerView has set commentsAdapter.
        observeViewModel()
        setupRecyclerView()
        setupClickListeners()

        setupViews()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Sheet configuration waits for the show event; the cast throws if the base dialog is not
        // a BottomSheetDialog.
        dialog.setOnShowListener { dialogInterface ->
            dialogInterface as BottomSheetDialog
            configureBottomSheet(dialog = dialogInterface)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.bottom_sheet_comments, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The view model is told first, while the fragment is still attached, then the normal
        // dismissal continues.
        viewModel.onClose()
        super.onDismiss(dialog)
    }

    private fun observeViewModel() {
        with(viewModel) {
            comments.observe(viewLifecycleOwner, ::applyComments)
            bootstrap.observe(viewLifecycleOwner, ::applyBootstrap)
            isLoadingState.observe(viewLifecycleOwner, ::setLoading)
            prevPageLive.observe(viewLifecycleOwner, ::setHasPreviousPage)
            nextPageLive.observe(viewLifecycleOwner, ::setHasNextPage)
            messageState.observe(viewLifecycleOwner, ::setInputText)
            commentsCount.observe(viewLifecycleOwner, ::scrollTo)
            retryState.observe(viewLifecycleOwner, ::setupRefreshButton)
            bottomSheetUiState.observe(viewLifecycleOwner, ::handleUiState)
            errorEvent.observe(viewLifecycleOwner) { showErrorDialog() }
            commentDeletedState.observe(viewLifecycleOwner) { showDeletedDialog() }
            commentEditResult.observe(viewLifecycleOwner) { showEditDialog() }
            collapseState.observe(viewLifecycleOwner) { showEmptyDialog() }
            // Any profile emission closes the sheet, whatever its value.
            profileState.observe(viewLifecycleOwner) { dismiss() }
        }
    }

    private fun setupRecyclerView() {
        with(binding) {
            commentsAdapter = CommentsAdapter(viewModel, viewModel)

            recyclerViewComments.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE, RecyclerView.SCROLL_STATE_SETTLING -> {
                            // Dragging turned off during an upward scroll is restored once the
                            // gesture ends or the list flings.
                            bottomSheetBehavior?.isDraggable = true
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // While the list moves toward its start (negative dy) the sheet cannot be
                    // dragged, so the gesture scrolls the list instead of pulling the sheet down.
                    bottomSheetBehavior?.isDraggable = dy >= 0

                    val visibleItemCount: Int = recyclerView.layoutManager?.childCount ?: 0
                    val totalItemCount: Int = recyclerView.layoutManager?.itemCount ?: 0
                    val firstVisibleItem =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                    // the list has just been scrolled back to its first item
                    val fetchPrev = this@VideoReviewCommentsBottomSheet.firstVisibleItem != 0
                            && firstVisibleItem == 0
                            && hasPreviousPage

                    // Near-end check, for example 5 visible items starting at position 15 of 20
                    // gives 20 >= 20, so the next page is requested.
                    val fetchNext = visibleItemCount + firstVisibleItem >= totalItemCount
                            && hasNextPage

                    // No request is made while a load runs; when both conditions hold, the
                    // previous page wins.
                    if (!isLoading) {
                        if (fetchPrev) {
                            viewModel.loadPreviousPage()
                        } else if (fetchNext) {
                            viewModel.loadNextPage()
                        }
                    }
                    // Stored after the checks so the next callback compares against this position.
                    this@VideoReviewCommentsBottomSheet.firstVisibleItem = firstVisibleItem
                }
            })

            recyclerViewComments.adapter = commentsAdapter
        }
    }

    private fun setupViews() = with(binding) {
        // Initial count from the arguments, replaced later by the bootstrap's count; a missing
        // argument shows an empty text.
        commentCount.text = requireArguments().getString(ARGUMENT_COMMENTS_COUNT_KEY) ?: ""

        inputBinding.inputCommentText.isActivated = false
    }

    private fun configureBottomSheet(dialog: BottomSheetDialog) {
        this.bottomSheetDialog = dialog
        this.bottomSheetBehavior = dialog.behavior.apply {
            isFitToContents = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            ?.let {
                val params = it.layoutParams
                // Fixes the sheet at 73% of the screen height, for example 2000 px gives 1460 px.
                params.height = (getSystemScreenHeight() * 0.73).toInt()
                it.layoutParams = params
            }
    }

    private fun setupClickListeners() = with(binding) {
        inputBinding.sendButton.setOnClickListener {
            viewModel.submitMessage()
        }

        iconClose.setOnClickListener {
            dismiss()
        }

        inputBinding.inputCommentText.setOnClickListener {
            // Taps on the inline field are only reported to the view model; opening the input
            // sheet comes back through bottomSheetUiState.
            viewModel.onBottomSheetDismissed()
        }
    }


    private fun applyBootstrap(bootstrap: CommentsBootstrap?) {
        // Null emissions are ignored, leaving the previous labels in place.
        if (bootstrap == null) return
        with(binding) {
            val noCommentsLabel = bootstrap.noCommentsLabel
            commentCount.text = bootstrap.commentsCount
            textViewNoComments.text = noCommentsLabel
            // An empty label hides the view; applyComments also refuses to show an empty label.
            if (noCommentsLabel.isEmpty()) {
                textViewNoComments.setGone()
            }
            inputBinding.inputCommentText.hint = bootstrap.writeCommentLabel
            // The avatar is loaded only when present, so a null keeps whatever image is already
            // there.
            bootstrap.avatar?.let(inputBinding.avatar::loadImage)
        }
    }

    private fun applyComments(comments: List<CommentUiItem>) {
        commentsAdapter?.items = comments
        val hide = comments.isEmpty()
        with(binding) {
            // The label appears only for an empty list after loading ends with non-empty text, for
            // example [] with isLoading false and a label set shows it and hides the list.
            textViewNoComments.visibility =
                if (hide && !isLoading && textViewNoComments.text.isNotEmpty()) View.VISIBLE
                else View.GONE
            recyclerViewComments.visibility = if (hide) View.GONE else View.VISIBLE
        }
    }


    private fun setInputText(input: String) {
        binding.inputBinding.inputCommentText.setText(input)
    }

    private fun showDeletedDialog() {
        val message = resources.getString(R.string.video_reviews__comments_deleted)
        // All three message dialogs share one tag on childFragmentManager.
        MessageDialogFragment.newInstance(message)
            .show(childFragmentManager, "CommentMessageDialog")
    }

    private fun showEditDialog() {
        // Declared before building so the local show handler can reach the finished dialog through
        // this variable.
        var editDialog: AlertDialog? = null

        fun onEditDialogShown(dialog: DialogInterface) {
            editDialog?.let { editDialog ->
                val black = ContextCompat.getColor(editDialog.context, R.color.black)
                // Buttons are recolored in the show listener because an AlertDialog returns its
                // buttons only after it is shown.
                editDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(black)
                editDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                    .setTextColor(black)
            }
        }

        editDialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
            .setMessage(R.string.video_reviews__comments_edit_dialog_message)
            .setOnCancelListener {
                // Cancelling by back or outside touch resets the edit just like the negative
                // button, so every dismissal path ends the edit state.
                viewModel.resetCommentEdit()
            }
            .setPositiveButton(R.string.video_reviews__comments_edit_dialog_ok) { dialog, _ ->
                dialog.dismiss()
                viewModel.submitCommentEdit()
            }
            .setNegativeButton(R.string.video_reviews__comments_edit_dialog_cancel) { dialog, _ ->
                dialog.dismiss()
                viewModel.resetCommentEdit()
            }
            .create()
            .apply {
                setOnShowListener { dialog ->
                    onEditDialogShown(dialog)
                }
            }
        editDialog.show()
    }

    private fun showEmptyDialog() {
        val message = resources.getString(R.string.video_reviews__comments_empty)
        MessageDialogFragment.newInstance(message)
            .show(childFragmentManager, "CommentMessageDialog")
    }

    private fun showErrorDialog() {
        val message = resources.getString(R.string.video_reviews__comments_error)
        MessageDialogFragment.newInstance(message)
            .show(childFragmentManager, "CommentMessageDialog")
    }

    /**
     * Weak so a dismissed input sheet can be collected; get() returning null is treated as not
     * shown.
     */
    private var inputSheetRef = WeakReference<VideoReviewCommentInputBottomSheet>(null)

    private fun handleUiState(state: BottomSheetUiState) {
        val inputSheet = inputSheetRef.get()
        val isInputShown = inputSheet?.isVisible == true
        // OPEN creates a sheet only when none is visible, so repeated OPEN emissions do not stack
        // duplicates; other states are ignored.
        if (state == BottomSheetUiState.OPEN && !isInputShown) {
            val newInputSheet = VideoReviewCommentInputBottomSheet.newInstance()
            newInputSheet.show(
                childFragmentManager,
                "VideoReviewCommentInputBottomSheet"
            )
            inputSheetRef = WeakReference(newInputSheet)
        } else if (state == BottomSheetUiState.CLOSE) {
            // Closes the tracked sheet if it still exists; nothing happens when it was already
            // released.
            inputSheetRef.get()?.dismiss()
        }
    }

    private fun setLoading(isLoading: Boolean) {
        binding.progressLayout.visibility = if (isLoading) View.VISIBLE else View.GONE
        this.isLoading = isLoading
        // The list arrives while the load runs, so its empty label is shown at the load's end.
        if (!isLoading) viewModel.comments.value?.let(::applyComments)
    }

    private fun setHasNextPage(page: Page?) {
        // A non-null page means more comments exist in that direction.
        hasNextPage = page != null
    }

    private fun setHasPreviousPage(page: Page?) {
        hasPreviousPage = page != null
    }

    private fun scrollTo(position: Int) {
        val recyclerView = binding.recyclerViewComments
        // Posted so the smooth scroll starts after pending layout, once the adapter's new items
        // and the target position exist.
        recyclerView.post {
            recyclerView.layoutManager?.startSmoothScroll(
                CenterSmoothScroller.create(recyclerView.context, position)
            )
        }
    }

    private fun setupRefreshButton(action: () -> Unit) = with(binding) {
        // Every retry emission replaces the listener, so a click runs only the latest action and
        // hides the retry panel before running it.
        buttonRefresh.setOnClickListener {
            clRefresh.setGone()
            action()
        }
        clRefresh.setVisible()
    }
}

/**
 * File-private keys shared by create and the argument readers; both sides must use the same
 * constant.
 */
private const val ARGUMENT_REVIEW_ID_KEY = "VideoReviewCommentsBottomSheet_reviewKey"
private const val ARGUMENT_COMMENTS_COUNT_KEY = "VideoReviewCommentsBottomSheet_commentsCountKey"
private const val ARGUMENT_RESTORE_COMMENT_KEY = "VideoReviewCommentsBottomSheet_restore_comment_key"
