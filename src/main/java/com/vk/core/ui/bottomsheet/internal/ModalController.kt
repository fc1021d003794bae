/*
 * Builds the view tree of a modal bottom sheet from a flat set of settings, and routes its button
 * taps. A caller fills a Params object, and its applyTo copies the values into the controller's
 * private fields. createView then inflates the layout and picks either a caller-supplied content
 * view or the built-in icon, photo, title, message and list layout. It binds the buttons and the
 * custom bottom area, applies root padding overrides, and passes the root through viewTransform
 * and postProcessor. View references are lateinit fields filled during createView, so
 * getPositiveButton, removeContentView and setButtonState depend on it having run. All button taps
 * share one listener that reads each button's tag to choose the listener and whether to dismiss.
 */
package com.vk.core.ui.bottomsheet.internal

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment as q_2
import androidx.core.view.WindowInsetsCompat as H_2
import androidx.core.view.updatePadding
import androidx.core.widget.NestedScrollView
import androidx.core.widget.TextViewCompat as k_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import backgrounds.createRoundedBackground
import com.vk.core.extensions.applyBackgroundColor
import com.vk.core.extensions.applyPadding
import com.vk.core.extensions.isGone
import com.vk.core.extensions.setClickListener
import com.vk.core.extensions.setGone
import com.vk.core.extensions.setMarginBottom
import com.vk.core.extensions.setMarginEnd
import com.vk.core.extensions.setMarginStart
import com.vk.core.extensions.setMarginTop
import com.vk.core.extensions.setOnClick
import com.vk.core.extensions.setStartDrawable
import com.vk.core.extensions.setVisible
import com.vk.core.ui.adapter.RecyclerViewState
import com.vk.core.ui.bottomsheet.BottomSheetOptions
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import com.vk.core.ui.bottomsheet.ModalBottomSheetDialog
import com.vk.core.ui.bottomsheet.ModalBottomSheetEvent
import com.vk.core.ui.image.VKImageController
import com.vk.core.ui.themes.VKPlaceholderView
import com.vk.core.ui.utils.CenterLayoutManager
import com.vk.core.util.Screen
import com.vk.core.util.hideKeyboard
import androidx.appcompat.content.res.AppCompatResources.getDrawable as loadDrawable
import listeners.ButtonClickListener
import app.callbacks2.SheetCallback
import listeners.ShowListener
import padding.setPaddingTop
import photo.PhotoProvider
import res.R
import shapes.RoundedOutlineProvider

/**
 * The dialog fragment passed to the constructor is captured only by the initializer of
 * onClickListener, which calls its dismiss methods. No field stores it.
 */
internal class ModalController(di: q_2) {

    /**
     * Receives -1 on a positive tap. In createView, a non-null value also decides that a caller
     * content view stays inside contentContainer with the built-in buttons, rather than replacing
     * every child of root.
     */
    private var positiveListener: ButtonClickListener? = null
    private var positiveAltListener: ButtonClickListener? = null
    private var negativeListener: ButtonClickListener? = null
    private var negativeAltListener: ButtonClickListener? = null
    private var moreListener: ButtonClickListener? = null
    private var onShowListener: ShowListener? = null
    /**
     * Drawable resource ids, loaded through AppCompatResources only when the matching button has
     * text and is shown.
     */
    private var positiveButtonBackgroundRes: Int? = null
    private var negativeButtonBackground: Int? = null
    /**
     * When true, a tap in the alternate state puts the button back into its normal state instead
     * of dismissing. When false, the fragment is dismissed only if showBottomButtons is set.
     */
    private var positiveAltDismisses: Boolean = false
    private var negativeAltDismisses: Boolean = false

    private var useStartEndMargin: Boolean = false
    private var useTopMargin: Boolean = false
    /**
     * -1 means unset for this and the other Int paddings and margins below; createView applies
     * them only when they differ from -1.
     */
    private var rootVerticalPadding: Int = -1
    private var useBottomMargin: Boolean = false
    private var useSideMargins: Boolean = false
    private var dismissOnTouchOutside: Boolean = false
    private var rootRoundedBackground: Boolean = false
    /**
     * Gates every dismiss in onClickListener. When false, taps still run their listeners, but the
     * sheet stays open.
     */
    private var showBottomButtons: Boolean = true
    /**
     * Read only on the non-fullscreen path. It moves contentContainer into a NestedScrollView so
     * that long built-in content can scroll.
     */
    private var wrapInScroll: Boolean = false
    private var fullscreen: Boolean = false
    private var rootBackground: Drawable? = null
    private var rootBackgroundColor: Int = -1
    private var contentTopMargin: Int = -1
    private var rootTopMargin: Int = -1
    private var rootBottomMargin: Int = -1
    private var rootStartMargin: Int = -1
    private var rootEndMargin: Int = -1
    /**
     * Runs on root as the last layout step, and its result is what createView returns.
     * postProcessor then sees that returned view, not necessarily root.
     */
    var viewTransform: (View) -> View = { it }
    var postProcessor: (View) -> Unit = {}

    private var contentView: View? = null
    private var contentMatchParentHeight: Boolean = false
    /**
     * Only read in this class, where it gates the bindButtons calls in createView; its initial
     * value is true.
     */
    private var hasPositiveTitle: Boolean = true
    /**
     * Used only by removeHeaderView; createView never attaches it.
     */
    private var headerView: View? = null
    private var additionalView: View? = null
    private var customBottomView: View? = null

    /**
     * When set, bindContent attaches it to the recycler, and its presence also changes several
     * title, root and button spacing rules there.
     */
    private var listAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>? = null

    private var iconDrawable: Drawable? = null
    private var endIconDrawable: Drawable? = null
    private var endIconDescription: CharSequence? = null

    private var photoProvider: PhotoProvider? = null
    private var photoResId: Int? = null
    private var photoCircle: Boolean = false
    private var photoIndicatorDrawable: Drawable? = null
    private var photoLarge: Boolean = false
    private var photoSmall: Boolean = false
    private var photoWidth: Int? = null
    private var photoHeight: Int? = null
    private var titleText: CharSequence? = null
    private var titleColor: Int? = null
    private var titleGravity: Int? = null
    /**
     * Passed to setHasFixedSize. Keep it true only while the list's own size does not depend on
     * its items.
     */
    private var listFixedSize: Boolean = true
    private var listTopPadding: Int? = null
    /**
     * When set, the list gets a CenterLayoutManager and, once the adapter is attached,
     * smooth-scrolls to this adapter position.
     */
    private var listScrollPosition: Int? = null
    private var titleTextAppearance: Int? = null
    private var titlePadding: Int? = null
    private var titleTopPadding: Int? = null
    private var titleBottomPadding: Int? = null
    private var subtitleText: CharSequence? = null
    private var subtitleTextAppearance: Int? = null
    private var subtitleGravity: Int? = null
    private var subtitleTopPadding: Int? = null
    private var subtitleBottomPadding: Int? = null
    private var messageText: CharSequence? = null
    private var messageTextAppearance: Int? = null
    /**
     * Any value of 0 or less, including the default -1, leaves the message's line count as the
     * layout defines it and adds no ellipsis.
     */
    private var messageMaxLines: Int = -1
    /**
     * Applied only when it differs from CENTER_HORIZONTAL, so the default keeps whatever gravity
     * the layout gives the message view.
     */
    private var messageGravity: Int = Gravity.CENTER_HORIZONTAL
    private var moreButtonText: CharSequence? = null
    private var buttonsVertical: Boolean = false
    private var buttonsTopMargin: Int? = null
    private var positiveButtonText: CharSequence? = null
    private var positiveButtonRetryText: CharSequence? = null
    private var positiveButtonIcon: Drawable? = null
    private var negativeButtonText: CharSequence? = null
    private var negativeButtonRetryText: CharSequence? = null
    private var negativeButtonIcon: Drawable? = null
    private var iconEndClickListener: ((View) -> Unit)? = null
    private var photoClickAction: (() -> Unit)? = null
    private var photoIndicatorHidden: Boolean = false
    private var scrollListener: ((RecyclerViewState) -> Unit)? = null
    /**
     * applyTo appends to this list with addAll instead of replacing it, so decorations already
     * present remain when it is called again.
     */
    private val itemDecorations = ArrayList<RecyclerView.ItemDecoration>()
    private var itemAnimator: RecyclerView.ItemAnimator? = null

    /**
     * Assigned first thing in createView. Every findView lookup searches below it, so no binding
     * step may run before that assignment.
     */
    private lateinit var root: ViewGroup
    private lateinit var contentContainer: LinearLayout
    private lateinit var buttonsContainer: LinearLayout
    private lateinit var ivIcon: ImageView
    private lateinit var ivEndIcon: ImageView
    private lateinit var flPhotoContainer: FrameLayout
    private lateinit var placeholderPhoto: VKPlaceholderView
    private lateinit var ivPhoto: ImageView
    private lateinit var ivPhotoIndicator: ImageView
    private lateinit var tvTitle: TextView
    private lateinit var tvSubtitle: TextView
    private lateinit var tvMessage: TextView
    private lateinit var btnMore: TextView
    private lateinit var additionalContainer: FrameLayout
    private lateinit var customBottomContainer: FrameLayout
    private lateinit var rvList: RecyclerView
    private lateinit var btnPositive: TextView
    private lateinit var btnNegative: TextView

    /**
     * The return type chosen at the call site fixes T; an id missing from the inflated layout is
     * not checked here.
     */
    private fun <T : View> findView(id: Int): T = root.findViewById(id)

    /**
     * Only stores the view and the height flag. They take effect on the next createView call,
     * which decides where the view is placed.
     */
    fun setContentView(contentView: View, contentMatchParentHeight: Boolean, addButtons: Boolean) {
        this.contentView = contentView
        this.contentMatchParentHeight = contentMatchParentHeight
    }

    /**
     * Returns null when bindButtons has never run. This is the case before createView, and also
     * when the content view replaced all of root's children.
     */
    fun getPositiveButton(): TextView? = if (::btnPositive.isInitialized) btnPositive else null

    /**
     * Forwards to the listener that applyTo copied from Params; it does nothing when none was set.
     */
    fun notifyShow(bottomSheet: ModalBottomSheet) {
        onShowListener?.onShow(bottomSheet)
    }

    /**
     * Does nothing when no header view was set or when it currently has no ViewGroup parent.
     */
    fun removeHeaderView() {
        val view = headerView ?: return
        val parent = view.parent as? ViewGroup ?: return
        parent.removeView(view)
    }

    /**
     * Does nothing until createView has set both root and contentContainer. It removes the view
     * from both, because createView puts a caller content view under either one depending on the
     * branch taken.
     */
    fun removeContentView() {
        if (::root.isInitialized && ::contentContainer.isInitialized) {
            root.removeView(contentView)
            contentContainer.removeView(contentView)
        }
    }

    /**
     * The order is fixed: inflate, root background and scroll wrapping, then content, buttons and
     * the custom bottom, then explicit root paddings that override earlier ones, and finally
     * viewTransform and postProcessor.
     */
    fun createView(context: Context): View {
        // Inflating with a null parent drops the layout params of the XML root, which is why the
        // fullscreen branch assigns explicit ones.
        val rootView = LayoutInflater.from(context).inflate(R.layout.modal_bottom_sheet, null, false) as ViewGroup
        root = rootView
        contentContainer = root.findViewById(R.id.content)
        buttonsContainer = root.findViewById(R.id.buttons_container)

        if (contentTopMargin != -1) {
            contentContainer.applyPadding(contentTopMargin)
        }

        // Fullscreen root and content fill their parent in both dimensions, and neither the
        // rounded background nor scroll wrapping is applied.
        if (fullscreen) {
            root.background = rootBackground
            // The color is used only together with a background drawable. For example, with
            // rootBackground null and rootBackgroundColor set, bgColor is still 0.
            val bgColor = if (rootBackground != null && rootBackgroundColor != -1) rootBackgroundColor else 0
            root.applyBackgroundColor(bgColor)
            root.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            contentContainer.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        } else {
            // Without a rounded background, root padding is reset to zero on all four sides before
            // any later padding is added.
            if (rootRoundedBackground) {
                root.background = createRoundedBackground(context)
            } else {
                root.updatePadding(0, 0, 0, 0)
            }
            if (wrapInScroll) {
                // The container is detached, placed inside a new NestedScrollView, and that scroll
                // view is inserted at index 0 so it stays first among its siblings. If the
                // container has no ViewGroup parent, nothing is wrapped.
                val parent = contentContainer.parent
                if (parent is ViewGroup) {
                    parent.removeView(contentContainer)
                    val scrollView = NestedScrollView(context)
                    scrollView.overScrollMode = View.OVER_SCROLL_NEVER
                    scrollView.addView(contentContainer)
                    parent.addView(scrollView, 0)
                }
            }
        }

        // A caller content view skips bindContent entirely, so the built-in icon, photo, title,
        // message and list views stay unbound.
        if (contentView != null) {
            // The content view stays inside the built-in frame only when the sheet is not
            // fullscreen and a positive listener exists. In every other case it replaces all of
            // root's children, so no built-in button row survives.
            if (!fullscreen && positiveListener != null) {
                contentContainer.removeAllViews()
                contentContainer.addView(contentView)
                if (hasPositiveTitle) bindButtons()
                bindCustomBottom()
            } else {
                // After this, buttonsContainer and the custom bottom container are detached and
                // bindButtons never runs, so btnPositive stays uninitialized.
                root.removeAllViews()
                root.addView(contentView)
                // Horizontal padding comes from useStartEndMargin. For vertical padding,
                // useTopMargin takes precedence over rootVerticalPadding.
                if (useStartEndMargin) {
                    root.updatePadding(left = SPACING_8, right = SPACING_8)
                }
                if (useTopMargin) {
                    root.updatePadding(top = SPACING_8, bottom = SPACING_8)
                } else if (rootVerticalPadding != -1) {
                    root.updatePadding(top = rootVerticalPadding, bottom = rootVerticalPadding)
                }
            }
            // By this point addView has given the content view layout params, so the height change
            // takes effect on the next layout pass.
            if (contentMatchParentHeight) {
                contentView?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        } else {
            // useBottomMargin adds 8dp left and right padding, and useSideMargins adds 8dp top and
            // bottom padding.
            if (useBottomMargin) {
                root.updatePadding(left = SPACING_8, right = SPACING_8)
            }
            if (useSideMargins) {
                root.updatePadding(top = SPACING_8, bottom = SPACING_8)
            }
            // bindContent must run before bindButtons. It sets buttonsContainer's top margin,
            // while bindButtons may then hide that container and remove it from root.
            bindContent(context)
            if (hasPositiveTitle) bindButtons()
            bindCustomBottom()
        }

        // These explicit per-side values run after every other padding step, so they win. For
        // example, useTopMargin sets top to 8dp, but rootTopMargin = 20 leaves a final top padding
        // of 20.
        if (rootTopMargin != -1) {
            root.updatePadding(top = rootTopMargin)
        }
        if (rootBottomMargin != -1) {
            root.updatePadding(bottom = rootBottomMargin)
        }
        if (rootStartMargin != -1) {
            root.updatePadding(left = rootStartMargin)
        }
        if (rootEndMargin != -1) {
            root.updatePadding(right = rootEndMargin)
        }

        // Every padding change is already on root at this point, so the transform sees the
        // finished layout.
        val finalView = viewTransform(root)
        postProcessor(finalView)

        // Set after the transform, so contentContainer's children are clipped to the container's
        // outline.
        contentContainer.clipToOutline = true

        return finalView
    }

    /**
     * Binds the built-in layout. Each optional element is either filled, or hidden and removed
     * from contentContainer. The later spacing rules test isGone on earlier views, so the order of
     * these blocks matters.
     */
    private fun bindContent(context: Context) {
        ivIcon = findView(R.id.icon)
        ivEndIcon = findView(R.id.close_icon)
        flPhotoContainer = findView(R.id.fl_photo_container)
        ivPhoto = findView(R.id.photo)
        placeholderPhoto = findView(R.id.placeholder)
        ivPhotoIndicator = findView(R.id.indicator)
        tvTitle = findView(R.id.title)
        tvSubtitle = findView(R.id.subtitle)
        tvMessage = findView(R.id.message)
        btnMore = findView(R.id.more)
        additionalContainer = findView(R.id.fl_additional_custom_content_container)
        rvList = findView(R.id.recycler)
        // bindContent runs once per createView on a freshly inflated layout, so each recycler gets
        // exactly one such listener.
        rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // With dismissOnTouchOutside set, the keyboard is hidden as soon as the user
                // starts dragging the list.
                if (dismissOnTouchOutside && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hideKeyboard(rvList)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(-1) asks whether content remains above the viewport, and (1)
                // whether content remains below it.
                val canScrollUp = rvList.canScrollVertically(-1)
                val canScrollDown = rvList.canScrollVertically(1)
                // For example, a long list resting at its very top gives up = false and down =
                // true, which yields CAN_SCROLL_BOTTOM.
                val state = when {
                    canScrollUp && canScrollDown -> RecyclerViewState.CAN_SCROLL_BOTH
                    canScrollDown -> RecyclerViewState.CAN_SCROLL_BOTTOM
                    canScrollUp -> RecyclerViewState.CAN_SCROLL_TOP
                    else -> RecyclerViewState.CANT_SCROLL
                }
                scrollListener?.invoke(state)
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        // Views with nothing to show are set to GONE as well as removed. If their parent is not
        // contentContainer, removeView does nothing, and GONE still hides them for the isGone
        // checks below.
        if (iconDrawable != null) {
            ivIcon.setImageDrawable(iconDrawable)
        } else {
            ivIcon.visibility = View.GONE
            contentContainer.removeView(ivIcon)
        }

        if (endIconDrawable != null) {
            ivEndIcon.setImageDrawable(endIconDrawable)
            ivEndIcon.setOnClick(iconEndClickListener)
            if (endIconDescription != null) {
                ivEndIcon.contentDescription = endIconDescription
            }
        } else {
            ivEndIcon.visibility = View.GONE
            ivEndIcon.setOnClickListener(null)
            contentContainer.removeView(ivEndIcon)
        }

        // Local copies let the nullable fields be checked once and then used.
        val resId = photoResId
        val provider = photoProvider
        if (provider == null && resId == null) {
            flPhotoContainer.visibility = View.GONE
            contentContainer.removeView(flPhotoContainer)
        } else {
            // The radius goes through Screen.dpFloat on the resource path and is passed unchanged
            // to the image controller on the provider path; photoCircle selects the larger value.
            val radius = if (photoCircle) 50f else 14f
            // A resource id takes precedence when both a resource id and a provider are set.
            val imageView = if (resId != null) {
                if (placeholderPhoto.hasPlaceholder()) {
                    placeholderPhoto.setGone()
                }
                ivPhoto.setImageResource(resId)
                ivPhoto.outlineProvider = RoundedOutlineProvider(Screen.dpFloat(radius))
                if (photoCircle) {
                    ivPhoto.scaleType = ImageView.ScaleType.CENTER_CROP
                }
                ivPhoto
            } else {
                // provider cannot be null here: the outer check excludes the case where both are
                // null, and this branch runs only when resId is null.
                ivPhoto.setGone()
                // The controller's view is swapped into the placeholder, and the image is loaded
                // only when replacePlaceholder reports that the swap happened.
                val img = provider!!.imageController.view
                if (placeholderPhoto.replacePlaceholder(img)) {
                    val imageController = provider.imageController
                    imageController.load(
                        provider.url,
                        VKImageController.ImageParams(
                            /* cornerRadius = */ radius,
                            /* scaleType = */ VKImageController.ScaleType.CENTER_CROP
                        )
                    )
                }
                img
            }

            imageView.clipToOutline = true
            imageView.contentDescription = context.getString(R.string.accessibility_photo)

            // An explicit size needs both width and height, and it overrides photoLarge and
            // photoSmall. Without it, photoLarge wins over photoSmall, so both flags together give
            // 80dp.
            val hasSizeOverride = photoWidth != null && photoHeight != null
            if (photoLarge || photoSmall || hasSizeOverride) {
                val layoutParams = imageView.layoutParams
                if (hasSizeOverride) {
                    // The fields are mutable, so Kotlin cannot smart-cast them after the check
                    // above; the 0 fallback is never reached because hasSizeOverride already
                    // proved both are non-null.
                    layoutParams.width = photoWidth ?: 0
                    layoutParams.height = photoHeight ?: 0
                } else {
                    val size = if (photoLarge) LARGE_PHOTO_SIZE else SMALL_PHOTO_SIZE
                    layoutParams.width = size
                    layoutParams.height = size
                }
                imageView.layoutParams = layoutParams
            }

            photoClickAction?.let { action ->
                imageView.setOnClick { action() }
            }

            // The indicator drawable and photoIndicatorHidden are independent: the second only
            // clears the indicator's background, whether or not a drawable was set.
            val indicator = photoIndicatorDrawable
            if (indicator != null) {
                ivPhotoIndicator.setImageDrawable(indicator)
            } else {
                ivPhotoIndicator.setGone()
            }

            if (photoIndicatorHidden) {
                ivPhotoIndicator.background = null
            }

            // The title is pushed 16dp down whenever a photo is shown. Later title margin settings
            // can still replace this value.
            tvTitle.setMarginTop(SPACING_16)
        }

        // Nothing shown above the title: add top padding to the root
        if (ivIcon.isGone()) {
            // The 12dp top padding applies only when neither the icon nor the photo is visible.
            if (flPhotoContainer.isGone()) {
                root.updatePadding(top = SPACING_12)
            }
        }

        // Blank text counts as absent, so whitespace-only titles are hidden and removed like null
        // ones.
        if (!titleText.isNullOrBlank()) {
            titleTextAppearance?.let { k_2.setTextAppearance(tvTitle, it) }
            titleGravity?.let { tvTitle.gravity = it }
            tvTitle.setText(titleText)
            titleColor?.let { tvTitle.setTextColor(it) }

            if (listAdapter != null) {
                // Adds 16dp of root top padding unless the icon, the photo provider, the title and
                // the message are all set. A photo given only by resource id does not count as the
                // photo here.
                if (iconDrawable == null || photoProvider == null || titleText == null || messageText == null) {
                    root.updatePadding(top = SPACING_16)
                }
                // A list gets 16dp above and below the title. The titleTopPadding and
                // titleBottomPadding values applied below still override these margins.
                tvTitle.setMarginTop(SPACING_16)
                tvTitle.setMarginBottom(SPACING_16)
            }

            // titlePadding is applied as equal start and end margins, not as padding.
            titlePadding?.let {
                tvTitle.setMarginStart(it)
                tvTitle.setMarginEnd(it)
            }
            titleTopPadding?.let { tvTitle.setMarginTop(it) }
            titleBottomPadding?.let { tvTitle.setMarginBottom(it) }
        } else {
            tvTitle.visibility = View.GONE
            contentContainer.removeView(tvTitle)
        }

        if (!subtitleText.isNullOrBlank()) {
            tvSubtitle.setText(subtitleText)
            subtitleTextAppearance?.let { k_2.setTextAppearance(tvSubtitle, it) }
            subtitleGravity?.let { tvSubtitle.gravity = it }
            subtitleTopPadding?.let { tvSubtitle.setMarginTop(it) }
            subtitleBottomPadding?.let { tvSubtitle.setMarginBottom(it) }
        } else {
            tvSubtitle.visibility = View.GONE
            contentContainer.removeView(tvSubtitle)
        }

        if (!messageText.isNullOrBlank()) {
            tvMessage.setText(messageText)
            // A positive limit also ellipsizes at the end. For example, maxLines 2 shows two
            // lines, with the second cut off by an ellipsis.
            if (messageMaxLines > 0) {
                tvMessage.maxLines = messageMaxLines
                tvMessage.ellipsize = TextUtils.TruncateAt.END
            }
            if (messageGravity != Gravity.CENTER_HORIZONTAL) {
                tvMessage.gravity = messageGravity
            }
            messageTextAppearance?.let { k_2.setTextAppearance(tvMessage, it) }
        } else {
            tvMessage.visibility = View.GONE
            contentContainer.removeView(tvMessage)
        }

        // The more button uses the shared click listener with tag-free handling. The button row's
        // top margin defaults to 24dp here unless buttonsTopMargin is set.
        if (!moreButtonText.isNullOrBlank()) {
            btnMore.setText(moreButtonText)
            btnMore.setClickListener(onClickListener)
            buttonsContainer.setMarginTop(buttonsTopMargin ?: SPACING_24)
            // When no positive or negative button is actionable and there is no list, the more
            // button is the last element, so it gets an 8dp bottom margin.
            if ((positiveButtonText == null || positiveListener == null)
                && (negativeButtonText == null || negativeListener == null)
                && listAdapter == null) {
                btnMore.setMarginBottom(SPACING_8)
            }
        } else {
            btnMore.visibility = View.GONE
            contentContainer.removeView(btnMore)
        }

        // This runs after the more-button block, so its 16dp default replaces the 24dp set there.
        // For example, with more text, an additional view and buttonsTopMargin null, the final
        // margin is 16dp.
        if (additionalView != null) {
            additionalContainer.addView(additionalView)
            additionalContainer.setMarginTop(SPACING_24)
            buttonsContainer.setMarginTop(buttonsTopMargin ?: SPACING_16)
        } else {
            additionalContainer.setGone()
            contentContainer.removeView(additionalContainer)
        }

        if (listAdapter != null) {
            listTopPadding?.let { rvList.setPaddingTop(it) }
            rvList.setHasFixedSize(listFixedSize)
            // CenterLayoutManager is chosen only when a scroll position is requested, and
            // smoothScrollToPosition below depends on that manager.
            rvList.layoutManager = if (listScrollPosition != null) {
                CenterLayoutManager(context, RecyclerView.VERTICAL, false)
            } else {
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            }
            rvList.itemAnimator = itemAnimator
            // The layout animation is cleared, and the item animator is the caller's value, which
            // may be null.
            rvList.layoutAnimation = null
            itemDecorations.forEach { decoration ->
                rvList.addItemDecoration(decoration)
            }
            rvList.adapter = listAdapter
            rvList.overScrollMode = View.OVER_SCROLL_NEVER
            // In fullscreen, the list drops all root padding. Otherwise the top padding is 8dp
            // when the list is the only visible content, the current top padding is kept in all
            // other cases, and the bottom padding is always 16dp.
            if (!fullscreen) {
                // The list is the only content: use a small top padding
                val topPadding = if (ivIcon.isGone() && flPhotoContainer.isGone() && tvTitle.isGone()
                    && tvMessage.isGone() && btnMore.isGone() && additionalContainer.isGone()) {
                    SPACING_8
                } else {
                    root.paddingTop
                }
                root.updatePadding(top = topPadding, bottom = SPACING_16)
            } else {
                root.updatePadding(0, 0, 0, 0)
            }
            // The recycler state is passed as null. The scroll is requested right after the
            // adapter is attached.
            listScrollPosition?.let { position ->
                rvList.layoutManager?.smoothScrollToPosition(rvList, null, position)
            }
        } else {
            rvList.visibility = View.GONE
            contentContainer.removeView(rvList)
        }

        // With no list and no actionable button, the last text view gets a 16dp bottom margin: the
        // title when it stands alone, otherwise the message.
        if (listAdapter == null
            && (positiveButtonText == null || positiveListener == null)
            && (negativeButtonText == null || negativeListener == null)
            && (moreButtonText == null || moreListener == null)) {
            if (!titleText.isNullOrBlank() && messageText.isNullOrBlank()) {
                tvTitle.setMarginBottom(SPACING_16)
            } else if (!messageText.isNullOrBlank()) {
                tvMessage.setMarginBottom(SPACING_16)
            }
        }
    }

    /**
     * Tags -1 and -2 mark the normal states that onClickListener checks. shownButtons is a bit
     * mask: 1 means positive is shown, 2 means negative is shown, 3 means both.
     */
    private fun bindButtons() {
        val positive = findView<TextView>(R.id.positive_button)
        positive.setTag(-1)
        btnPositive = positive
        val negative = findView<TextView>(R.id.negative_button)
        negative.setTag(-2)
        btnNegative = negative

        var shownButtons = 0

        // The vertical layout rebuilds the row as positive, divider, negative. Both buttons share
        // the same params object, so both become MATCH_PARENT wide.
        if (buttonsVertical) {
            val divider = findView<View>(R.id.buttons_divider)
            buttonsContainer.removeAllViews()
            buttonsContainer.orientation = LinearLayout.VERTICAL
            val params = btnPositive.layoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Turning the row vertical also turns the divider: its new height takes its old width,
            // and its width becomes 0.
            val dividerParams = divider.layoutParams
            dividerParams.height = divider.layoutParams.width
            dividerParams.width = 0
            buttonsContainer.addView(btnPositive, params)
            buttonsContainer.addView(divider, dividerParams)
            buttonsContainer.addView(btnNegative, params)
        }

        // Blank text hides the button. applyTo copies button text only together with a listener,
        // so a shown button always has one.
        if (!positiveButtonText.isNullOrBlank()) {
            btnPositive.setText(positiveButtonText)
            btnPositive.setStartDrawable(positiveButtonIcon)
            btnPositive.setClickListener(onClickListener)
            positiveButtonBackgroundRes?.let {
                btnPositive.background = loadDrawable(btnPositive.context, it)
            }
            // The negative block below adds 2 to the mask in the same way.
            shownButtons = shownButtons or 1
        } else {
            btnPositive.visibility = View.GONE
        }

        if (!negativeButtonText.isNullOrBlank()) {
            btnNegative.setText(negativeButtonText)
            btnNegative.setStartDrawable(negativeButtonIcon)
            btnNegative.setClickListener(onClickListener)
            shownButtons = shownButtons or 2
            negativeButtonBackground?.let {
                btnNegative.background = loadDrawable(btnNegative.context, it)
            }
        } else {
            btnNegative.visibility = View.GONE
        }

        // With mask 3, the divider stays between the two buttons. With a single button, it is
        // hidden and removed. With 0, the whole row is hidden and removed from root; removeView
        // does nothing if root is not its direct parent.
        when (shownButtons) {
            1 -> { // positive only
                val divider = findView<View>(R.id.buttons_divider)
                divider.visibility = View.GONE
                buttonsContainer.removeView(divider)
            }
            2 -> { // negative only
                val divider = findView<View>(R.id.buttons_divider)
                divider.visibility = View.GONE
                buttonsContainer.removeView(divider)
            }
            0 -> {
                buttonsContainer.visibility = View.GONE
                root.removeView(buttonsContainer)
            }
        }
    }

    /**
     * The custom bottom view is attached only when one was set; otherwise its container is hidden
     * and removed from root.
     */
    private fun bindCustomBottom() {
        customBottomContainer = findView(R.id.custom_bottom_container)
        if (customBottomView != null) {
            customBottomContainer.addView(customBottomView)
            customBottomContainer.setVisible()
        } else {
            customBottomContainer.setGone()
            root.removeView(customBottomContainer)
        }
    }

    // Button tags: -1/-2 are the normal states, -4/-5 the alternate ones, -3 is "more"
    private val onClickListener = View.OnClickListener { view: View ->
        if (view == btnPositive) {
            // In the normal state, the positive tap calls the listener with -1. Without an
            // alternate listener, the fragment is dismissed with state loss allowed (if
            // showBottomButtons is set); with one, the button switches to the -4 retry state
            // instead.
            val tag = btnPositive.getTag()
            if (tag == -1) {
                val listener = positiveListener
                listener?.onClick(-1)
                if (positiveAltListener == null) {
                    if (showBottomButtons) {
                        di.dismissAllowingStateLoss()
                    }
                } else {
                    setButtonState(-4)
                }
            } else if (tag == -4) {
                val altListener = positiveAltListener
                altListener?.onClick(-4)
                if (positiveAltDismisses) {
                    setButtonState(-1)
                } else if (showBottomButtons) {
                    di.dismiss()
                }
            }
        } else if (view == btnNegative) {
            // The negative button mirrors the positive one, using -2 and -5, except that dismissal
            // uses the plain dismiss call.
            val tag = btnNegative.getTag()
            if (tag == -2) {
                val listener = negativeListener
                listener?.onClick(-2)
                if (negativeAltListener == null) {
                    if (showBottomButtons) {
                        di.dismiss()
                    }
                } else {
                    setButtonState(-5)
                }
            } else if (tag == -5) {
                val altListener = negativeAltListener
                altListener?.onClick(-5)
                if (negativeAltDismisses) {
                    setButtonState(-2)
                } else if (showBottomButtons) {
                    di.dismiss()
                }
            }
        } else if (view == btnMore) {
            // The more button has no alternate state: it reports -3 and dismisses when
            // showBottomButtons is set.
            val listener = moreListener
            listener?.onClick(-3)
            if (showBottomButtons) {
                di.dismiss()
            }
        }
    }

    /**
     * Requires that bindButtons has run, because both buttons are lateinit. Any state other than
     * -1, -2, -4 or -5 returns without touching either button.
     */
    fun setButtonState(state: Int) {
        val (btn, text) = when (state) {
            -5 -> btnNegative to negativeButtonRetryText
            -4 -> btnPositive to positiveButtonRetryText
            -2 -> btnNegative to negativeButtonText
            -1 -> btnPositive to positiveButtonText
            else -> return
        }
        // The tag is what onClickListener reads next. For example, setButtonState(-4) sets tag -4
        // and the positive retry text, so the next tap goes to positiveAltListener.
        btn.setTag(state)
        btn.setText(text)
    }

    /**
     * Mutable settings with their defaults. applyTo copies the view-related subset into a
     * controller; the Int fields that default to -1 follow the same "unset" convention as the
     * controller.
     */
    class Params {
        var cornerRadius: Float = 14.0f
        var expandedOnShow: Boolean = false
        var fullscreen: Boolean = false
        var useBottomMargin: Boolean = false
        var useSideMargins: Boolean = false
        /**
         * Defaults to true here, while the controller's own field defaults to false, so sheets
         * built through applyTo get the rounded background unless this is changed.
         */
        var rootRoundedBackground: Boolean = true
        var wrapInScroll: Boolean = false
        var hideable: Boolean = false
        var contentView: View? = null
        var contentMatchParentHeight: Boolean = false
        var headerView: View? = null
        var peekHeight: Int? = null
        var fullWidth: Boolean = false
        var skipCollapsed: Boolean = false
        var dismissible: Boolean = true
        var maxWidth: Int? = null
        var backgroundColor: Int = -1
        var handleColor: Int = -1
        var contentTopMargin: Int = -1
        var rootTopMargin: Int = -1
        var rootBottomMargin: Int = -1
        var rootStartMargin: Int = -1
        var rootEndMargin: Int = -1
        var softInputMode: Int = -1
        var windowAnimations: Int = -1
        var fitsSystemWindows: Boolean = false
        var nestedScrollEnabled: Boolean = false
        var darkTheme: Boolean? = null
        var additionalView: View? = null
        var customBottomView: View? = null
        var buttonsTopMargin: Int? = null
        var iconDrawable: Drawable? = null
        var photoProvider: PhotoProvider? = null
        var photoResId: Int? = null
        var photoCircle: Boolean = false
        var photoIndicatorDrawable: Drawable? = null
        var photoIndicatorHidden: Boolean = false
        var photoLarge: Boolean = false
        var photoSmall: Boolean = false
        var photoWidth: Int? = null
        var photoHeight: Int? = null
        var titleText: CharSequence? = null
        var titleColor: Int? = null
        var titleTextAppearance: Int? = null
        var titleGravity: Int? = null
        var titlePadding: Int? = null
        var titleTopPadding: Int? = null
        var titleBottomPadding: Int? = null
        var titleSingleLine: Boolean = false
        var subtitleText: CharSequence? = null
        var subtitleTextAppearance: Int? = null
        var subtitleGravity: Int? = null
        var subtitleTopPadding: Int? = null
        var subtitleBottomPadding: Int? = null
        var accessibilityTitle: CharSequence? = null
        var onContentViewCreated: ((View) -> Unit)? = null
        var messageText: CharSequence? = null
        var messageTextAppearance: Int? = null
        var messageMaxLines: Int = -1
        var messageGravity: Int = Gravity.CENTER_HORIZONTAL
        var showToolbar: Boolean = false
        var closeOnBackPress: Boolean = true
        var adjustForKeyboard: Boolean = false
        var behaviorFactory: ((ModalBottomSheetDialog, H_2) -> ModalBottomSheetBehavior<ViewGroup>)? = null
        var animated: Boolean = true
        var backgroundColorRes: Int? = null
        var peekHeightOffset: Int = -1
        var expandedOffset: Int = -1
        var rootBackground: Drawable? = null
        var rootBackgroundColor: Int = -1
        var windowGravity: Int = 0
        var dimAmount: Float = -1.0f
        var windowWidth: Int = 0
        /**
         * defaultTheme() is evaluated separately for each Params instance when it is created.
         */
        var theme: Int = ModalBottomSheet.defaultTheme()
        var photoClickAction: (() -> Unit)? = null
        var dismissOnTouchOutside: Boolean = false
        var listAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>? = null
        /**
         * A read-only reference: callers add decorations to this list, and applyTo appends them to
         * the controller's list.
         */
        val itemDecorations = ArrayList<RecyclerView.ItemDecoration>()
        var buttonsVertical: Boolean = false
        var moreButtonText: CharSequence? = null
        var moreListener: ButtonClickListener? = null
        var positiveButtonText: CharSequence? = null
        var positiveButtonIcon: Drawable? = null
        var positiveListener: ButtonClickListener? = null
        var positiveButtonBackgroundRes: Int? = null
        var positiveButtonRetryText: CharSequence? = null
        var positiveAltListener: ButtonClickListener? = null
        var positiveAltDismisses: Boolean = false
        var negativeButtonText: CharSequence? = null
        var negativeButtonIcon: Drawable? = null
        var negativeListener: ButtonClickListener? = null
        var negativeButtonBackground: Int? = null
        var negativeButtonRetryText: CharSequence? = null
        var negativeAltListener: ButtonClickListener? = null
        var negativeAltDismisses: Boolean = false
        var sheetCallback: SheetCallback? = null
        var onKeyListener: DialogInterface.OnKeyListener? = null
        var onShowListener: ShowListener? = null
        var iconEndClickListener: ((View) -> Unit)? = null
        var onTitleClick: ((View) -> Unit)? = null
        var onTouchListener: ((View, MotionEvent) -> Boolean)? = null
        var onDismissListener: DialogInterface.OnDismissListener? = null
        var eventListener: ((ModalBottomSheetEvent) -> Unit)? = null
        var dialog: ModalBottomSheetDialog? = null
        var insets: H_2? = null
        var behaviorCallback: ModalBottomSheetBehavior.Callback? = null
        var sheetConfig: BottomSheetOptions.Config? = null
        var endIconDrawable: Drawable? = null
        var endIconDescription: CharSequence? = null
        /**
         * Defaults to a no-op, so the controller's scroll callback always runs something after
         * applyTo.
         */
        var scrollListener: (RecyclerViewState) -> Unit = {}
        var postProcessor: (View) -> Unit = {}
        var viewTransform: (View) -> View = { it }
        var cancelable: Boolean = true
        var canceledOnTouchOutside: Boolean = true
        var showBottomButtons: Boolean = true
        var useStartEndMargin: Boolean = false
        var useTopMargin: Boolean = false
        var rootVerticalPadding: Int = -1
        var statusBarColor: Int = -1
        var showDivider: Boolean = true
        var itemAnimator: RecyclerView.ItemAnimator? = null
        var listFixedSize: Boolean = true
        var listTopPadding: Int? = null
        var listScrollPosition: Int? = null
        var keepScreenOn: Boolean = false
        var lightStatusBar: Boolean = false
        var toolbarBackground: Drawable? = null
        var onBackPressed: (() -> Unit)? = null
        var closeOnSwipe: Boolean = false
        var skipPeek: Boolean = false

        /**
         * Layout, list and root fields are copied in every case. Title, photo, message and button
         * fields are copied only for non-fullscreen sheets, which leaves them at the controller
         * defaults in fullscreen, so bindContent shows no text there.
         */
        fun applyTo(controller: ModalController) {
            controller.useStartEndMargin = useStartEndMargin
            controller.useTopMargin = useTopMargin
            controller.rootVerticalPadding = rootVerticalPadding
            controller.fullscreen = fullscreen
            controller.rootRoundedBackground = rootRoundedBackground
            controller.listAdapter = listAdapter
            controller.itemDecorations.addAll(itemDecorations)
            controller.contentView = contentView
            controller.contentMatchParentHeight = contentMatchParentHeight
            controller.headerView = headerView
            controller.additionalView = additionalView
            controller.customBottomView = customBottomView
            controller.postProcessor = postProcessor
            controller.viewTransform = viewTransform
            controller.onShowListener = onShowListener
            controller.dismissOnTouchOutside = dismissOnTouchOutside
            controller.showBottomButtons = showBottomButtons
            controller.rootBackground = rootBackground
            controller.rootBackgroundColor = rootBackgroundColor
            controller.contentTopMargin = contentTopMargin
            controller.rootTopMargin = rootTopMargin
            controller.rootBottomMargin = rootBottomMargin
            controller.rootStartMargin = rootStartMargin
            controller.rootEndMargin = rootEndMargin
            controller.buttonsTopMargin = buttonsTopMargin
            controller.scrollListener = scrollListener
            controller.listFixedSize = listFixedSize
            controller.itemAnimator = itemAnimator
            controller.listTopPadding = listTopPadding
            controller.listScrollPosition = listScrollPosition
            // A fullscreen sheet keeps the controller defaults for wrapInScroll and for the margin
            // flags as well.
            if (!fullscreen) {
                controller.useBottomMargin = useBottomMargin
                controller.useSideMargins = useSideMargins
                controller.titleText = titleText
                controller.titleColor = titleColor
                controller.titleTextAppearance = titleTextAppearance
                controller.titleGravity = titleGravity
                controller.titlePadding = titlePadding
                controller.titleTopPadding = titleTopPadding
                controller.titleBottomPadding = titleBottomPadding
                controller.subtitleText = subtitleText
                controller.subtitleTextAppearance = subtitleTextAppearance
                controller.subtitleGravity = subtitleGravity
                controller.subtitleTopPadding = subtitleTopPadding
                controller.subtitleBottomPadding = subtitleBottomPadding
                controller.iconEndClickListener = iconEndClickListener
                // Text, listener and background are copied together, and only when the text is
                // non-blank and a listener exists. The icon is copied regardless, but it appears
                // only if the button is shown.
                if (!positiveButtonText.isNullOrBlank() && positiveListener != null) {
                    controller.positiveButtonText = positiveButtonText
                    controller.positiveListener = positiveListener
                    controller.positiveButtonBackgroundRes = positiveButtonBackgroundRes
                }
                controller.positiveButtonIcon = positiveButtonIcon
                // The retry text and alternate listener are likewise copied as a pair. Without
                // both, a positive tap never enters the -4 state.
                if (!positiveButtonRetryText.isNullOrBlank() && positiveAltListener != null) {
                    controller.positiveButtonRetryText = positiveButtonRetryText
                    controller.positiveAltListener = positiveAltListener
                    controller.positiveAltDismisses = positiveAltDismisses
                }
                controller.iconDrawable = iconDrawable
                controller.endIconDrawable = endIconDrawable
                controller.endIconDescription = endIconDescription
                controller.photoResId = photoResId
                controller.photoProvider = photoProvider
                controller.photoCircle = photoCircle
                controller.photoIndicatorDrawable = photoIndicatorDrawable
                controller.photoIndicatorHidden = photoIndicatorHidden
                controller.photoLarge = photoLarge
                controller.photoSmall = photoSmall
                controller.photoHeight = photoHeight
                controller.photoWidth = photoWidth
                controller.messageText = messageText
                controller.messageTextAppearance = messageTextAppearance
                controller.messageMaxLines = messageMaxLines
                controller.messageGravity = messageGravity
                controller.photoClickAction = photoClickAction
                controller.buttonsVertical = buttonsVertical
                // The same pairing rule applies to the more button and to both negative button
                // settings below.
                if (!moreButtonText.isNullOrBlank() && moreListener != null) {
                    controller.moreButtonText = moreButtonText
                    controller.moreListener = moreListener
                }
                if (!negativeButtonText.isNullOrBlank() && negativeListener != null) {
                    controller.negativeButtonText = negativeButtonText
                    controller.negativeListener = negativeListener
                    controller.negativeButtonBackground = negativeButtonBackground
                }
                controller.negativeButtonIcon = negativeButtonIcon
                if (!negativeButtonRetryText.isNullOrBlank() && negativeAltListener != null) {
                    controller.negativeButtonRetryText = negativeButtonRetryText
                    controller.negativeAltListener = negativeAltListener
                    controller.negativeAltDismisses = negativeAltDismisses
                }
                controller.wrapInScroll = wrapInScroll
            }
        }
    }

    /**
     * Pixel sizes are computed once through Screen.dp, when the companion is first initialized,
     * and shared by all controllers.
     */
    companion object {
        private val SPACING_8: Int = Screen.dp(8)
        private val SPACING_12: Int = Screen.dp(12)
        private val SPACING_16: Int = Screen.dp(16)
        private val SPACING_24: Int = Screen.dp(24)
        private val LARGE_PHOTO_SIZE: Int = Screen.dp(80)
        private val SMALL_PHOTO_SIZE: Int = Screen.dp(72)
    }
}
