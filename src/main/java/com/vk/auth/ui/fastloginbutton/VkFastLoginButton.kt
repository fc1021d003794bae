/*
 * A login button that shows either a sign-in prompt or the name, phone and avatar of an account
 * found by silent auth, styled from XML attributes or setters. The constructor inflates the layout
 * and swaps a placeholder for the image controller's view. It then reads the styleable attributes
 * into fields and runs applyStyle, refreshTexts and setLayoutCallbacks, in that order. The
 * presenter calls showUser and setLoading, and both funnel into updateLines, which picks which
 * field goes on which line. When the full text is too wide, updateLines tries shorter texts, using
 * fitsInView to measure each one against the width left after the VK icon and avatar.
 * onSizeChanged switches between a normal and a wide constraint arrangement depending on whether
 * any sign-in text fits, and the external-auth calls are forwarded to ExternalAuthDelegate.
 */
package com.vk.auth.ui.fastloginbutton

import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.pnikosis.materialishprogress.ProgressWheel
import com.vk.auth.external.ExternalAuthDelegate
import com.vk.auth.external.ExternalAuthView
import com.vk.auth.utils.TypefaceUtils
import com.vk.auth.utils.VkPhoneFormatUtils
import com.vk.core.extensions.doOnGlobalLayout
import app.ext.getColorCompat
import com.vk.core.extensions.hide
import com.vk.core.extensions.makeInvisible
import com.vk.core.extensions.marginBottom
import com.vk.core.extensions.marginEndCompat
import com.vk.core.extensions.marginStartCompat
import com.vk.core.extensions.marginTop
import com.vk.core.extensions.resolveColor
import com.vk.core.extensions.setMarginsRelative
import com.vk.core.extensions.setOnClick
import com.vk.core.extensions.setTextSizePx
import com.vk.core.extensions.show
import com.vk.core.ui.image.ImageController
import com.vk.core.ui.image.VKImageController
import com.vk.core.ui.themes.VKPlaceholderView
import com.vk.core.util.Screen
import com.vk.silentauth.SilentAuthInfo
import com.vk.superapp.bridges.superappImage
import com.vk.superapp.core.extensions.animateText
import androidx.interpolator.view.animation.FastOutSlowInInterpolator as TransitionInterpolator
import reactive.ApiCall
import resources.R
import app.superapp.ui.contextWithStyledTheme

class VkFastLoginButton @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
    ) : FrameLayout(ctx.contextWithStyledTheme(), attrs, defStyleAttr), FastLoginView, ExternalAuthView {
    enum class VkIconGravity {
        START,
        TEXT
    }

    enum class VkIconColor {
        WHITE,
        BLUE
    }

    enum class ButtonStyle {
        BLUE,
        WHITE,
        CUSTOM,
    }

    enum class LineFieldType {
        NONE,
        ACTION,
        PHONE
    }

    enum class ActionTextSize {
        BIG,
        SMALL,
        NONE
    }

    interface UserShownCallback

    /**
     * Walks down the ContextWrapper chain until a FragmentActivity is found; if the chain ends
     * first, the !! throws, so the button must live inside a FragmentActivity. It is declared
     * before externalDelegate, which is built from it during property initialization.
     */
    override val activity: FragmentActivity = run {
        var current: Context = context
        while (current !is FragmentActivity && current is ContextWrapper) {
            current = current.baseContext
        }
        (current as? FragmentActivity)!!
    }
    private val whiteColor = context.getColorCompat(R.color.vk_white)
    private val blackColor = context.getColorCompat(R.color.vk_gray_900)
    private val blueColor = context.getColorCompat(R.color.vk_azure_A100)
    private var buttonStyle = ButtonStyle.BLUE
    /**
     * Initial colors come from the default BLUE style with isPreview = true, giving a white icon,
     * blue background and white text until init overrides them.
     */
    private var iconColor = resolveStyleIconColor(buttonStyle, true)
    private var bgColor = resolveBgColor(buttonStyle, true)
    private var textColor = resolveTextColor(buttonStyle, true)
    /**
     * The default radius is 10 dp; init replaces it with vk_corner_radius when that attribute is
     * set.
     */
    private var cornerRadius = Screen.dp(10).toFloat()
    /**
     * These stay null only until init, which fills each from its font attribute or else from the
     * inflated TextView's current typeface.
     */
    private var oneLineTypeface: Typeface? = null
    private var firstLineTypeface: Typeface? = null
    private var secondLineTypeface: Typeface? = null
    private var oneLineTextSize = Screen.sp(17).toFloat()
    private var firstLineTextSize = Screen.sp(16).toFloat()
    private var secondLineTextSize = Screen.sp(12).toFloat()
    /**
     * By default the first line shows the action text and the second line is absent.
     */
    private var firstLineField = LineFieldType.ACTION
    private var secondLineField = LineFieldType.NONE

    /**
     * showLines applies oneLineMargins or twoLinesMargins to linesContainer, depending on whether
     * one or two lines end up visible.
     */
    private var oneLineMargins = ItemMargins(0, 0, 0, 0)
    private var twoLinesMargins = ItemMargins(0, 0, 0, 0)
    /**
     * True while no sign-in text variant fits next to the icon and avatar; only onSizeChanged
     * flips it.
     */
    private var wideLayout = false
    /**
     * Mirrors the last setLoading argument so that size and visibility changes can keep the VK
     * icon hidden while the progress wheel shows.
     */
    private var loading = false
    private var textGetter = TextGetter()
    /**
     * Options for the avatar: a circle with a 0.5 border in the themed image-border color.
     */
    private val avatarImageOptions = VKImageController.ImageControllerOptions(
        /* isCircle = */ true,
        /* borderWidth = */ 0.5f,
        /* borderColor = */ context.resolveColor(R.attr.vk_image_border)
    )

    private val avatarController: ImageController<View> =
        superappImage.viewImageFactory.createImageController(context)

    /**
     * Created before init, because refreshTexts at the end of init asks the presenter for the
     * current user.
     */
    private val presenter = FastLoginPresenterImpl(this)
    private val externalDelegate = ExternalAuthDelegate(activity)

    private val avatarView: View
    private val vkIcon: ImageView
    private val contentLayout: ConstraintLayout
    private val linesContainer: LinearLayout
    private val firstLine: TextView
    private val secondLine: TextView
    private val progress: ProgressWheel
    private val endIconGuideline: Guideline
    private val vkIconGuideline: Guideline

    private val contentTransition: TransitionSet

    init {
        LayoutInflater.from(context).inflate(R.layout.vk_fast_login_button_layout, this, true)
        val endIconPlaceholder = findViewById<VKPlaceholderView>(R.id.fast_login_btn_end_icon)
        avatarView = avatarController.view
        // The image controller's view takes the place of the placeholder, so avatarView is
        // whatever view the image factory produced.
        endIconPlaceholder.replaceWith(avatarView)
        vkIcon = findViewById(R.id.fast_login_btn_vk_icon)
        contentLayout = findViewById(R.id.fast_login_btn_content)
        linesContainer = findViewById(R.id.fast_login_btn_lines_container)
        firstLine = findViewById(R.id.fast_login_btn_first_line)
        secondLine = findViewById(R.id.fast_login_btn_second_line)
        progress = findViewById(R.id.fast_login_btn_progress)
        endIconGuideline = findViewById(R.id.fast_login_button_end_icon_guideline)
        vkIconGuideline = findViewById(R.id.fast_login_button_vk_icon_guideline)

        // Attribute lookup honors defStyleAttr, and the array is recycled in the finally block
        // even if reading throws.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VkFastLoginButton, defStyleAttr, 0)

        val leftIconGravity: VkIconGravity?
        val customIconSize: Int
        val customAvatarSize: Int
        val customProgressSize: Int
        val iconMargins: ItemMargins
        val avatarMargins: ItemMargins
        val betweenTextsMargin: Int

        try {
            // Each attribute's integer is used directly as an index into values(), so XML enum
            // values must follow the declaration order; an out-of-range value throws before
            // recycle completes the try.
            buttonStyle =
                ButtonStyle.values()[typedArray.getInt(R.styleable.VkFastLoginButton_vk_style, buttonStyle.ordinal)]
            firstLineField = LineFieldType.values()[typedArray.getInt(R.styleable.VkFastLoginButton_vk_first_line_field, firstLineField.ordinal)]
            secondLineField = LineFieldType.values()[typedArray.getInt(R.styleable.VkFastLoginButton_vk_second_line_field, secondLineField.ordinal)]

            if (buttonStyle == ButtonStyle.CUSTOM) {
                val customIconColor = typedArray.getInt(R.styleable.VkFastLoginButton_vk_icon_color, -1)
                if (customIconColor != -1) {
                    iconColor = resolveIconColor(VkIconColor.values()[customIconColor])
                }
                bgColor = typedArray.getColor(R.styleable.VkFastLoginButton_vk_bg_color, bgColor)
                textColor = typedArray.getColor(R.styleable.VkFastLoginButton_vk_textColor, textColor)
            } else {
                // For the fixed styles the palette is fixed: WHITE gives a white background,
                // gray-900 text and a blue icon, and BLUE gives a blue background with white text
                // and icon.
                iconColor = resolveStyleIconColor(buttonStyle, false)
                bgColor = resolveBgColor(buttonStyle, false)
                textColor = resolveTextColor(buttonStyle, false)
            }

            cornerRadius = typedArray.getDimension(R.styleable.VkFastLoginButton_vk_corner_radius, cornerRadius)
            oneLineTextSize = typedArray.getDimension(R.styleable.VkFastLoginButton_vk_one_line_textSize, oneLineTextSize)
            firstLineTextSize = typedArray.getDimension(R.styleable.VkFastLoginButton_vk_first_line_textSize, firstLineTextSize)
            secondLineTextSize =
                typedArray.getDimension(R.styleable.VkFastLoginButton_vk_second_line_textSize, secondLineTextSize)
            // Each margin defaults to the value already set in the inflated layout, so omitted
            // attributes leave the layout's margins untouched.
            iconMargins = ItemMargins(
                typedArray.getDimensionPixelSize(R.styleable.VkFastLoginButton_vk_icon_marginStart, vkIcon.marginStartCompat),
                typedArray.getDimensionPixelSize(R.styleable.VkFastLoginButton_vk_icon_marginTop, vkIcon.marginTop),
                typedArray.getDimensionPixelSize(R.styleable.VkFastLoginButton_vk_icon_marginEnd, vkIcon.marginEndCompat),
                typedArray.getDimensionPixelSize(R.styleable.VkFastLoginButton_vk_icon_marginBottom, vkIcon.marginBottom)
            )
            avatarMargins = ItemMargins(
                typedArray.getDimensionPixelSize(R.styleable.VkFastLoginButton_vk_avatar_marginStart, avatarController.view.marginStartCompat),
                typedArray.getDimensionPixelSize(R.styleable.VkFastLoginButton_vk_avatar_marginTop, avatarController.view.marginTop),
                typedArray.getDimensionPixelSize(R.styleable.VkFastLoginButton_vk_avatar_marginEnd, avatarController.view.marginEndCompat),
                typedArray.getDimensionPixelSize(R.styleable.VkFastLoginButton_vk_avatar_marginBottom, avatarController.view.marginBottom)
            )
            // One-line and two-line margins share the start and end attributes but have separate
            // vertical defaults: 11 dp top and bottom for one line, 6 dp top and 7 dp bottom for
            // two lines.
            oneLineMargins = ItemMargins(
                typedArray.getDimensionPixelSize(R.styleable.VkFastLoginButton_vk_texts_marginStart, linesContainer.marginStartCompat),
                typedArray.getDimensionPixelSize(R.styleable.VkFastLoginButton_vk_texts_oneLine_marginTop, Screen.dp(11)),
                typedArray.getDimensionPixelSize(R.styleable.VkFastLoginButton_vk_texts_marginEnd, linesContainer.marginEndCompat),
                typedArray.getDimensionPixelSize(R.styleable.VkFastLoginButton_vk_texts_oneLine_marginBottom, Screen.dp(11))
            )
            twoLinesMargins = ItemMargins(
                typedArray.getDimensionPixelSize(R.styleable.VkFastLoginButton_vk_texts_marginStart, linesContainer.marginStartCompat),
                typedArray.getDimensionPixelSize(R.styleable.VkFastLoginButton_vk_texts_twoLines_marginTop, Screen.dp(6)),
                typedArray.getDimensionPixelSize(R.styleable.VkFastLoginButton_vk_texts_marginEnd, linesContainer.marginEndCompat),
                typedArray.getDimensionPixelSize(R.styleable.VkFastLoginButton_vk_texts_twoLines_marginBottom, Screen.dp(7))
            )
            // The one-line typeface falls back to the first line's inflated typeface, because in
            // one-line mode only firstLine is visible.
            oneLineTypeface = TypefaceUtils.getTypeface(context, typedArray, R.styleable.VkFastLoginButton_vk_one_line_fontFamily) ?: firstLine.typeface
            firstLineTypeface = TypefaceUtils.getTypeface(context, typedArray, R.styleable.VkFastLoginButton_vk_first_line_fontFamily) ?: firstLine.typeface
            secondLineTypeface = TypefaceUtils.getTypeface(context, typedArray, R.styleable.VkFastLoginButton_vk_second_line_fontFamily) ?: secondLine.typeface
            betweenTextsMargin = typedArray.getDimensionPixelSize(R.styleable.VkFastLoginButton_vk_texts_betweenMargin, secondLine.marginTop)
            // hasValue separates "unset" from index 0 (START), so the layout's own bias is kept
            // when the attribute is absent.
            leftIconGravity = if (typedArray.hasValue(R.styleable.VkFastLoginButton_vk_left_icon_gravity)) {
                VkIconGravity.values()[typedArray.getInt(R.styleable.VkFastLoginButton_vk_left_icon_gravity, 0)]
            } else {
                null
            }
            // Zero means the size was not given; only non-zero sizes are applied after the try
            // block.
            customIconSize = typedArray.getDimensionPixelSize(R.styleable.VkFastLoginButton_vk_icon_size, 0)
            customAvatarSize = typedArray.getDimensionPixelSize(R.styleable.VkFastLoginButton_vk_avatar_size, 0)
            customProgressSize = typedArray.getDimensionPixelSize(R.styleable.VkFastLoginButton_vk_progress_size, 0)
        } finally {
            typedArray.recycle()
        }

        // ChangeBounds animates position and size changes of the icon, avatar and progress wheel
        // but skips the text container and both lines. Fade covers views that are shown or hidden.
        // Both run together over 300 ms with a fast-out-slow-in curve.
        contentTransition = TransitionSet().apply {
            addTransition(
                ChangeBounds().excludeTarget(linesContainer, true).excludeTarget(firstLine, true).excludeTarget(secondLine, true)
            )
            addTransition(Fade())
            setDuration(300L)
            setOrdering(TransitionSet.ORDERING_TOGETHER)
            setInterpolator(TransitionInterpolator())
        }

        // Every click goes to the presenter; the view itself does not decide what a tap does.
        setOnClick { presenter.updateButton() }

        leftIconGravity?.let { setVkIconGravity(it) }
        if (customIconSize != 0) {
            setVkIconSize(customIconSize)
        }
        if (customAvatarSize != 0) {
            setAvatarSize(customAvatarSize)
        }
        if (customProgressSize != 0) {
            setProgressSize(customProgressSize)
        }
        setVkIconMargins(iconMargins)
        setAvatarMargins(avatarMargins)
        setTextsBetweenMargin(betweenTextsMargin)

        // Style first, then the texts for the current user, then the listeners that redo the text
        // fit and guideline offsets once real sizes are known.
        applyStyle()
        refreshTexts()
        setLayoutCallbacks()
    }

    /**
     * Passes the call through the external-auth delegate and returns the wrapped call.
     */
    fun <T : Any> wrapSingle(single: ApiCall<T>): ApiCall<T> {
        return externalDelegate.wrapSingle(single)
    }

    override fun updateUser(user: SilentAuthInfo?) {
        externalDelegate.updateUser(user)
    }

    override fun showError(error: String) {
        externalDelegate.showError(error)
    }

    /**
     * presenter.start runs on attach and presenter.disposeAll on detach, the latter before super,
     * so presenter work is tied to the time the view is in a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.start()
    }

    override fun onDetachedFromWindow() {
        presenter.disposeAll()
        super.onDetachedFromWindow()
    }

    /**
     * When not yet wide, the check uses measured widths (argument true); when already wide, it
     * uses laid-out widths. If no sign-in text fits, the icon is anchored to both parent edges and
     * centered at bias 0.5, and the avatar is centered too, hiding the icon while loading. If a
     * text fits again, the icon returns to start-anchoring with bias 0, and the avatar goes after
     * the lines with bias 1.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (noActionTextFits(!wideLayout)) {
            wideLayout = true
            if (loading) {
                vkIcon.makeInvisible()
            }
            ConstraintSet().apply {
                clone(contentLayout)
                connect(vkIcon.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                setHorizontalBias(vkIcon.id, 0.5f)
                applyTo(contentLayout)
            }
            vkIcon.marginStartCompat = vkIcon.marginStartCompat

            avatarView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                startToStart = contentLayout.id
                horizontalBias = 0.5f
            }
        } else if (wideLayout) {
            wideLayout = false
            vkIcon.show()

            ConstraintSet().apply {
                clone(contentLayout)
                connect(vkIcon.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                setHorizontalBias(vkIcon.id, 0f)
                applyTo(contentLayout)
            }

            avatarView.updateLayoutParams<ConstraintLayout.LayoutParams> {
                startToEnd = linesContainer.id
                horizontalBias = 1f
            }
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // May be called before the presenter is initialized
        @Suppress("SENSELESS_COMPARISON")
        if (presenter == null) {
            return
        }
        // Becoming visible asks the presenter to load silent auth again, with true as the
        // argument.
        if (visibility == View.VISIBLE) {
            presenter.loadSilentAuth(true)
        }
        // In the wide arrangement the icon is kept invisible while loading, matching setLoading
        // and onSizeChanged.
        if (noActionTextFits(false) && loading) {
            vkIcon.makeInvisible()
        }
    }

    fun getWhiteColor(): Int = whiteColor

    fun getBlackColor(): Int = blackColor

    fun getBlueColor(): Int = blueColor

    /**
     * Returns null when the presenter has no current user.
     */
    fun getAvatarUrl(): String? {
        return presenter.getCurrentUser()?.avatarUrl
    }

    /**
     * Style changes are skipped when the style is unchanged. Passing CUSTOM keeps the current
     * colors, because the CUSTOM branches of the resolve* helpers return the existing fields.
     */
    fun setButtonStyle(buttonStyle: ButtonStyle) {
        if (this.buttonStyle != buttonStyle) {
            this.buttonStyle = buttonStyle
            bgColor = resolveBgColor(buttonStyle, false)
            textColor = resolveTextColor(buttonStyle, false)
            iconColor = resolveStyleIconColor(buttonStyle, false)
            applyStyle()
        }
    }

    /**
     * Use this method to set custom style
     */
    @JvmOverloads
    fun setCustomStyle(bgColor: Int, textColor: Int, vkIconColor: VkIconColor = VkIconColor.BLUE) {
        // Unlike setButtonStyle, this always re-applies, even with identical colors; the icon
        // color defaults to BLUE.
        buttonStyle = ButtonStyle.CUSTOM
        this.bgColor = bgColor
        this.textColor = textColor
        iconColor = resolveIconColor(vkIconColor)
        applyStyle()
    }

    /**
     * 0 maps to START and every other value maps to TEXT.
     */
    fun setLeftIconGravity(gravity: Int) {
        setVkIconGravity(if (gravity == 0) VkIconGravity.START else VkIconGravity.TEXT)
    }

    /**
     * Bias 0 pins the icon to the start of its constraint span, and bias 1 pushes it to the end,
     * beside the text. Reassigning layoutParams makes the change take effect.
     */
    fun setVkIconGravity(vkIconGravity: VkIconGravity) {
        val lp = vkIcon.layoutParams as ConstraintLayout.LayoutParams
        lp.horizontalBias = when (vkIconGravity) {
            VkIconGravity.START -> 0f
            VkIconGravity.TEXT -> 1f
        }
        vkIcon.layoutParams = lp
    }

    /**
     * The whole ripple background is rebuilt only when the radius actually changes.
     */
    fun setBackgroundCornerRadius(bgCornerRadius: Float) {
        if (this.cornerRadius != bgCornerRadius) {
            this.cornerRadius = bgCornerRadius
            background = createBackground()
        }
    }

    /**
     * Typeface setters store the value and rerun the line layout, because showLines is what
     * assigns typefaces to the TextViews.
     */
    fun setOneLineTypeface(oneLineTypeface: Typeface) {
        this.oneLineTypeface = oneLineTypeface
        refreshTexts()
    }

    fun setFirstLineTypeface(firstLineTypeface: Typeface) {
        this.firstLineTypeface = firstLineTypeface
        refreshTexts()
    }

    fun setSecondLineTypeface(secondLineTypeface: Typeface) {
        this.secondLineTypeface = secondLineTypeface
        refreshTexts()
    }

    /**
     * Each text-size setter reruns updateLines only on a real change; showLines then applies the
     * size for the current one-line or two-line mode.
     */
    fun setOneLineTextSize(oneLineTextSize: Float) {
        if (this.oneLineTextSize != oneLineTextSize) {
            this.oneLineTextSize = oneLineTextSize
            updateLines(presenter.getCurrentUser())
        }
    }

    fun setFirstLineTextSize(firstLineTextSize: Float) {
        if (this.firstLineTextSize != firstLineTextSize) {
            this.firstLineTextSize = firstLineTextSize
            updateLines(presenter.getCurrentUser())
        }
    }

    fun setSecondLineTextSize(secondLineTextSize: Float) {
        if (this.secondLineTextSize != secondLineTextSize) {
            this.secondLineTextSize = secondLineTextSize
            updateLines(presenter.getCurrentUser())
        }
    }

    /**
     * Changing a line field reruns updateLines, which may still swap fields, for example when the
     * user has no phone.
     */
    fun setFirstLineField(firstLineFieldType: LineFieldType) {
        if (firstLineField != firstLineFieldType) {
            firstLineField = firstLineFieldType
            updateLines(presenter.getCurrentUser())
        }
    }

    fun setSecondLineField(secondLineFieldType: LineFieldType) {
        if (secondLineField != secondLineFieldType) {
            secondLineField = secondLineFieldType
            updateLines(presenter.getCurrentUser())
        }
    }

    /**
     * The getter is compared with equals, so passing the same instance again does nothing.
     */
    fun setTextGetter(textGetter: TextGetter) {
        if (this.textGetter != textGetter) {
            this.textGetter = textGetter
            updateLines(presenter.getCurrentUser())
        }
    }

    /**
     * Width and height are set to the same value, and reassigning layoutParams to itself triggers
     * a new layout with that size.
     */
    fun setVkIconSize(vkIconSize: Int) {
        vkIcon.layoutParams.width = vkIconSize
        vkIcon.layoutParams.height = vkIconSize
        vkIcon.layoutParams = vkIcon.layoutParams
    }

    fun setAvatarSize(avatarSize: Int) {
        val view = avatarController.view
        view.layoutParams.width = avatarSize
        view.layoutParams.height = avatarSize
        view.layoutParams = view.layoutParams
    }

    fun setAvatarMargins(margins: ItemMargins) {
        margins.applyTo(avatarController.view)
    }

    /**
     * Reads the avatar view's current margins rather than the values last passed to
     * setAvatarMargins.
     */
    fun getAvatarMargins(): ItemMargins = ItemMargins.fromView(avatarController.view)

    fun setOneLineTextsMargins(margins: ItemMargins) {
        oneLineMargins = margins
        refreshTexts()
    }

    fun getOneLineTextMargins(): ItemMargins = oneLineMargins

    fun setTwoLinesTextsMargins(margins: ItemMargins) {
        twoLinesMargins = margins
        refreshTexts()
    }

    fun getTwoLinesTextMargins(): ItemMargins = twoLinesMargins

    fun setProgressSize(progressSize: Int) {
        progress.layoutParams.width = progressSize
        progress.layoutParams.height = progressSize
        progress.layoutParams = progress.layoutParams
    }

    fun setVkIconMargins(margins: ItemMargins) {
        margins.applyTo(vkIcon)
    }

    fun getVkIconMargins(): ItemMargins = ItemMargins.fromView(vkIcon)

    /**
     * Sets the top margin of the second line, which is the gap below the first line.
     */
    fun setTextsBetweenMargin(margin: Int) {
        secondLine.marginTop = margin
    }

    /**
     * Forwarded to the presenter as is.
     */
    fun setTermsAreShown(shown: Boolean) {
        presenter.setShown(shown)
    }

    fun setUserShownCallback(callback: UserShownCallback) {
    }

    /**
     * Re-renders the lines for whatever user the presenter currently holds, or the sign-in text
     * when there is none.
     */
    fun refreshTexts() {
        updateLines(presenter.getCurrentUser())
    }

    /**
     * beginDelayedTransition must come before the view changes so that ChangeBounds and Fade
     * animate them. The avatar is shown only when the user has a photo URL and some sign-in text
     * still fits; otherwise it is made invisible, keeping its space.
     */
    override fun showUser(user: SilentAuthInfo?) {
        TransitionManager.beginDelayedTransition(this, contentTransition)
        val photoUrl = user?.photoUrl
        if (photoUrl != null && !noActionTextFits(false)) {
            avatarController.view.show()
            avatarController.setUrl(photoUrl, avatarImageOptions)
        } else {
            avatarController.view.makeInvisible()
        }
        updateLines(user)
    }

    /**
     * While loading, the progress wheel shows and the lines switch to the sign-in text through
     * updateLines(null). The avatar is hidden, and so is the VK icon in the wide arrangement. When
     * loading ends, only the icon and progress wheel are restored here; texts and avatar stay
     * until the next showUser or updateLines. The field is written last, after the view changes.
     */
    override fun setLoading(loading: Boolean) {
        TransitionManager.beginDelayedTransition(this, contentTransition)
        if (loading) {
            progress.show()
            updateLines(null)
            avatarController.view.makeInvisible()
            if (noActionTextFits(false)) {
                vkIcon.makeInvisible()
            }
        } else {
            if (noActionTextFits(false)) {
                vkIcon.show()
            }
            progress.hide()
        }
        this.loading = loading
    }

    /**
     * isPreview exists for property initialization, where the CUSTOM branch must not read a field
     * that is not yet assigned. Outside that case, CUSTOM returns the current field unchanged.
     */
    private fun resolveTextColor(buttonStyle: ButtonStyle, isPreview: Boolean): Int {
        return when (buttonStyle) {
            ButtonStyle.BLUE -> whiteColor
            ButtonStyle.WHITE -> blackColor
            ButtonStyle.CUSTOM -> if (isPreview) whiteColor else textColor
        }
    }

    private fun resolveStyleIconColor(buttonStyle: ButtonStyle, isPreview: Boolean): Int =
        when (buttonStyle) {
            ButtonStyle.BLUE -> whiteColor
            ButtonStyle.WHITE -> blueColor
            ButtonStyle.CUSTOM -> if (isPreview) whiteColor else iconColor
        }

    private fun resolveBgColor(buttonStyle: ButtonStyle, isPreview: Boolean): Int =
        when (buttonStyle) {
            ButtonStyle.BLUE -> blueColor
            ButtonStyle.WHITE -> whiteColor
            ButtonStyle.CUSTOM -> if (isPreview) blueColor else bgColor
        }

    /**
     * Maps the public icon-color choice to one of the palette colors.
     */
    private fun resolveIconColor(iconColor: VkIconColor) =
        when (iconColor) {
            VkIconColor.WHITE -> whiteColor
            VkIconColor.BLUE -> blueColor
        }

    /**
     * Tries BIG, then SMALL, then NONE and keeps the first variant that fits. With the default
     * getter, NONE is an empty string; breakText returns 0 for it, which is not below length 0, so
     * it always fits. The result is therefore true only when neither BIG nor SMALL fits. Before
     * the button has a width, fitsInView accepts BIG, so this returns false.
     */
    private fun noActionTextFits(placeActionInSeparateLine: Boolean): Boolean {
        val text = ActionTextSize.values().firstNotNullOfOrNull { actionSize ->
            val text = getNoUserText(actionSize)
            text.takeIf { fitsInView(it, firstLine, placeActionInSeparateLine) }
        }
        return text.isNullOrEmpty()
    }

    /**
     * The global-layout listener reruns updateLines only when the first line's measured size
     * differs from the last recorded size. This stops the relayout caused by updateLines from
     * looping forever.
     */
    private fun setLayoutCallbacks() {
        var lastWidth = firstLine.measuredWidth
        var lastHeight = firstLine.measuredHeight
        firstLine.doOnGlobalLayout {
            val widthChanges = firstLine.measuredWidth != lastWidth
            val heightChanges = firstLine.measuredHeight != lastHeight
            if (widthChanges || heightChanges) {
                lastWidth = firstLine.measuredWidth
                lastHeight = firstLine.measuredHeight
                updateLines(presenter.getCurrentUser())
            }
        }

        // Both guidelines are set to the horizontal footprint of whichever is wider, the icon or
        // the avatar, comparing bare widths without margins. For example, an icon 24 px wide and
        // an avatar 28 px wide with 8 px margins on each side give 8 + 28 + 8 = 44 px from both
        // edges, which keeps the text area centered.
        val onAdjustIconGravity = {
            if (vkIcon.width > avatarController.view.width) {
                vkIcon.marginStartCompat + vkIcon.width + vkIcon.marginEndCompat
            } else {
                avatarController.view.marginStartCompat + avatarController.view.width + avatarController.view.marginEndCompat
            }.let { horMargins ->
                vkIconGuideline.setGuidelineBegin(horMargins)
                endIconGuideline.setGuidelineEnd(horMargins)
            }
        }

        // If the view is already laid out, the offsets are computed now; otherwise on each layout
        // change of that view, and the listener stays attached afterwards.
        if (ViewCompat.isLaidOut(vkIcon)) {
            onAdjustIconGravity()
        } else {
            vkIcon.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> onAdjustIconGravity() }
        }
        if (ViewCompat.isLaidOut(avatarView)) {
            onAdjustIconGravity()
        } else {
            avatarView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> onAdjustIconGravity() }
        }
    }

    /**
     * Field choice for a known user: when the first field is PHONE, the phone is blank and a
     * second field exists, the second field moves up and the second line becomes NONE. A NONE
     * first field always promotes the second field. Without a user, a sign-in text equal to the
     * default login text is replaced by the first size variant that fits. That can be the empty
     * NONE text, in which case showLines hides both lines.
     */
    private fun updateLines(user: SilentAuthInfo?) {
        if (user != null) {
            val firstLineFieldType: LineFieldType
            val secondLineFieldType: LineFieldType
            if (firstLineField != LineFieldType.NONE) {
                if (firstLineField == LineFieldType.PHONE && user.phone.isNullOrBlank() && secondLineField != LineFieldType.NONE) {
                    firstLineFieldType = secondLineField
                    secondLineFieldType = LineFieldType.NONE
                } else {
                    firstLineFieldType = firstLineField
                    secondLineFieldType = secondLineField
                }
            } else {
                firstLineFieldType = secondLineField
                secondLineFieldType = LineFieldType.NONE
            }
            val firstLineText = getLineText(firstLineFieldType, user, firstLine, allowFallToAction = true)
            val secondLineText = getLineText(secondLineFieldType, user, secondLine, allowFallToAction = false)
            showLines(firstLineText, secondLineText)
        } else {
            val loginVkidText = textGetter.getLoginVkidText(context)
            var text: String? = textGetter.getNoUserText(context)
            if (text == loginVkidText) {
                text = ActionTextSize.values().firstNotNullOfOrNull { size ->
                    getNoUserText(size).takeIf { fitsInView(it, firstLine, false) }
                }
            }
            showLines(text, null)
        }
    }

    /**
     * NONE gives no line. PHONE with a phone gives the formatted number. PHONE without a phone
     * falls back to the action text only on the first line, where allowFallToAction is true.
     * ACTION text from a getter that differs from the standard "continue as" text is returned as
     * is. Otherwise the size variants are tried in order, the same way as in noActionTextFits.
     */
    private fun getLineText(
        fieldType: LineFieldType,
        user: SilentAuthInfo,
        line: TextView,
        allowFallToAction: Boolean
    ): String? {
        if (fieldType == LineFieldType.NONE) {
            return null
        }
        val fallToAction = fieldType == LineFieldType.ACTION ||
            (fieldType == LineFieldType.PHONE && user.phone.isNullOrEmpty() && allowFallToAction)
        if (!fallToAction) {
            return if (fieldType == LineFieldType.PHONE) {
                textGetter.formatPhone(context, user.phone ?: "")
            } else {
                null
            }
        }
        val actionText = textGetter.getActionText(context, user.firstName, user.lastName)
        if (actionText != textGetter.getContinueAsText(context, user.firstName)) {
            return actionText
        }
        // The full "continue as" text may be too long, so pick the first size that fits
        return ActionTextSize.values().firstNotNullOfOrNull { size ->
            textGetter.getActionText(context, user.firstName, user.lastName, size)
                .takeIf { fitsInView(it, line, false) }
        }
    }

    private fun getNoUserText(actionTextSize: ActionTextSize) =
        textGetter.getNoUserText(context, actionTextSize)

    /**
     * An unmeasured button (width 0) accepts every text. With WRAP_CONTENT width, the button is
     * remeasured at exactly the parent's width. The space for text is that width minus the icon
     * and avatar, each with its start and end margins. For example, 320 px less 24 + 16 + 8 for
     * the icon and 36 + 8 + 12 for the avatar leaves 216 px. The text fits when breakText reports
     * that every character fits in that space. placeActionInSeparateLine selects measured rather
     * than laid-out widths for the icon and avatar.
     */
    private fun fitsInView(
        textToCheck: String,
        textView: TextView,
        placeActionInSeparateLine: Boolean
    ): Boolean {
        if (width == 0) {
            return true
        }
        val w = if (layoutParams.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            val parentView = parent as? View
            if (parentView != null) {
                measure(View.MeasureSpec.makeMeasureSpec(parentView.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(parentView.width, View.MeasureSpec.EXACTLY))
            }
            measuredWidth
        } else {
            width
        }

        val iconWidth = if (placeActionInSeparateLine) vkIcon.measuredWidth else vkIcon.width
        val avatarWidth =
            if (placeActionInSeparateLine) avatarView.measuredWidth else avatarView.width
        val iconWidthWithMargin = iconWidth + vkIcon.marginStartCompat + vkIcon.marginEndCompat
        val avatarWidthWithMargins =
            avatarWidth + avatarView.marginStartCompat + avatarView.marginEndCompat
        val availableWidth = w - iconWidthWithMargin - avatarWidthWithMargins
        textView.requestLayout()
        return if (textView.paint.breakText(textToCheck, true, availableWidth.toFloat(), null) < textToCheck.length) {
            false
        } else true
    }


    /**
     * Both lines animate to their new text, the second with a 300 ms appearance matching the
     * transition. An empty first line hides both lines. An empty second line selects one-line
     * typeface, margins and size. Otherwise the two-line settings apply to both lines.
     */
    private fun showLines(line1: String?, line2: String?) {
        firstLine.animateText(line1)
        secondLine.animateText(line2, appearDuration = 300L)
        if (line1.isNullOrEmpty()) {
            firstLine.hide()
            secondLine.hide()
        } else if (line2.isNullOrEmpty()) {
            firstLine.show()
            secondLine.hide()
            firstLine.typeface = oneLineTypeface
            oneLineMargins.applyTo(linesContainer)
            firstLine.setTextSizePx(oneLineTextSize)
        } else {
            firstLine.show()
            secondLine.show()
            firstLine.typeface = firstLineTypeface
            secondLine.typeface = secondLineTypeface
            twoLinesMargins.applyTo(linesContainer)
            firstLine.setTextSizePx(firstLineTextSize)
            secondLine.setTextSizePx(secondLineTextSize)
        }
    }

    /**
     * The progress wheel uses the text color, so it stays visible against the same background as
     * the text.
     */
    private fun applyStyle() {
        background = createBackground()
        vkIcon.imageTintList = ColorStateList.valueOf(iconColor)
        firstLine.setTextColor(textColor)
        secondLine.setTextColor(textColor)
        progress.setBarColor(textColor)
    }

    /**
     * The ripple color is the text color. Only the WHITE style gets a GradientDrawable with a 1 dp
     * border; the others use a plain rounded ShapeDrawable. The mask uses the same eight radii (an
     * x and y pair per corner), which confines the ripple to the rounded shape.
     */
    private fun createBackground(): Drawable {
        // Set background
        val colorStateList = ColorStateList.valueOf(textColor)
        val cornerRadii = FloatArray(8).apply { fill(cornerRadius) }

        val content = if (buttonStyle == ButtonStyle.WHITE) {
            GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = this@VkFastLoginButton.cornerRadius
                setColor(ColorStateList.valueOf(this@VkFastLoginButton.bgColor))
                setStroke(Screen.dp(1), context.resolveColor(R.attr.vk_image_border))
            }
        } else {
            ShapeDrawable(RoundRectShape(cornerRadii, null, null)).apply {
                paint.color = this@VkFastLoginButton.bgColor
            }
        }
        val mask = ShapeDrawable(RoundRectShape(cornerRadii, null, null)).apply {
            paint.color = context.getColorCompat(R.color.vk_black_alpha35)
        }
        return RippleDrawable(colorStateList, content, mask)
    }

    /**
     * Subclasses supply the button's texts. Each open method returns a longer or shorter variant
     * by ActionTextSize, with NONE meaning an empty string by default. The two final methods are
     * what updateLines and getLineText compare against to decide whether to try shorter variants.
     */
    open class TextGetter {
        open fun getActionText(
            context: Context,
            firstName: String,
            lastName: String,
            actionTextSize: ActionTextSize = ActionTextSize.BIG
        ): String {
            return when (actionTextSize) {
                ActionTextSize.BIG -> getContinueAsText(context, firstName)
                ActionTextSize.SMALL -> context.getString(R.string.vk_auth_account_continue)
                ActionTextSize.NONE -> ""
            }
        }

        open fun getNoUserText(context: Context, actionTextSize: ActionTextSize = ActionTextSize.BIG): String {
            return when (actionTextSize) {
                ActionTextSize.BIG -> getLoginVkidText(context)
                ActionTextSize.SMALL -> context.getString(R.string.vk_connect_external_service_vkid)
                ActionTextSize.NONE -> ""
            }
        }

        fun getLoginVkidText(context: Context): String =
            context.getString(R.string.vk_connect_external_service_login_vkid)

        fun getContinueAsText(context: Context, firstName: String): String =
            context.getString(R.string.vk_auth_account_continue_as, firstName)

        /**
         * Falls back to an empty string when the formatter returns null, which showLines then
         * treats as no line.
         */
        open fun formatPhone(context: Context, phone: String): String {
            return VkPhoneFormatUtils.formatPhone(phone) ?: ""
        }
    }

    /**
     * Stores margins as start and end rather than left and right; applyTo sets them relative to
     * the layout direction, and fromView takes a snapshot of a view's current margins.
     */
    data class ItemMargins(private val start: Int, private val top: Int, private val end: Int, private val bottom: Int) {
        companion object {
            fun fromView(view: View) =
                ItemMargins(
                    view.marginStartCompat,
                    view.marginTop,
                    view.marginEndCompat,
                    view.marginBottom
                )
        }

        fun applyTo(view: View) {
            view.setMarginsRelative(start, top, end, bottom)
        }
    }
}
