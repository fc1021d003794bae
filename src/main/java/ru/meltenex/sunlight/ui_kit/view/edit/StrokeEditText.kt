/*
 * Builds a bordered text-input widget from one inflated binding that holds a label, the edit text,
 * a shared help/error line, an action text, a clear button and a background view. The init block
 * reads styled attributes and assigns each one to a property, and each property setter pushes its
 * value into the child views. Help and error share one text view, and a shown error takes the
 * place of the help text. The background stroke is rebuilt whenever enabled state, error or a
 * stroke property changes. The disabled colour overrides the normal and error colours.
 */
package ru.meltenex.sunlight.ui_kit.view.edit

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat

import ext.layoutInflater

import app.resources17.AppResources
import app.resources17.DimenRes
import app.resources17.DrawableIds
import app.resources17.StyleIds

import app.ui.binding7.StrokeEditTextBinding

import ru.meltenex.sunlight.extensions.hideKeyboard
import ru.meltenex.sunlight.extensions.nullToEmpty
import ru.meltenex.sunlight.extensions.setCompoundDrawables
import ru.meltenex.sunlight.extensions.setGone
import ru.meltenex.sunlight.extensions.setPadding
import ru.meltenex.sunlight.extensions.setVisible
import ru.meltenex.sunlight.extensions.setVisibleIf

/**
 * Constraint layout that wraps a single edit text. Callers configure it through the properties
 * below rather than through the inner views, although editText exposes the inner view directly.
 */
class StrokeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Property initializers run in declaration order before init, so the binding exists by the
     * time the setters called from init touch the child views.
     */
    private val binding = StrokeEditTextBinding.inflate(layoutInflater, this)

    private val textWatchers = mutableListOf<TextWatcher>()

    /**
     * Refreshes visibility before text, so a blank help with no error clears and hides the shared
     * line, while a non-blank help shows it unless an error is on display.
     */
    var help: CharSequence? = null
        set(value) {
            field = value
            updateHelpVisibility()
            updateHelpText()
        }

    /**
     * The getter reads the live edit text, so typed input is always returned. The backing field is
     * written only by the setter and never read.
     */
    var text: CharSequence = ""
        get() = binding.valueEditText.text.nullToEmpty()
        set(value) {
            field = value
            binding.valueEditText.setText(value)
        }

    /**
     * Blank or whitespace-only labels hide the label view entirely (gone, not invisible), so it
     * takes no space in the layout.
     */
    var label: CharSequence? = null
        set(value) {
            field = value
            val hasLabel = !value?.toString().isNullOrBlank()
            binding.labelTextView.apply {
                if (hasLabel) {
                    text = value
                    setVisible()
                } else {
                    setGone()
                }
            }
        }

    /**
     * Any non-null value sets hasError, but only a non-blank one is shown. Help is rewritten
     * before the error text so that the error overwrites it on the shared view, and the stroke is
     * rebuilt to switch colour.
     */
    var error: CharSequence? = null
        set(value) {
            field = value
            hasError = value != null
            updateHelpVisibility()
            updateHelpText()
            updateErrorText()
            updateStrokeBackground()
        }

    var actionText: String? = null
        set(value) {
            field = value
            updateActionText()
        }

    /**
     * Turning off focus blocks typing and the keyboard, but the click listener installed by
     * setOnClickListener still fires, so the field can act as a tappable picker.
     */
    var editable: Boolean = true
        set(value) {
            field = value
            with(binding.valueEditText) {
                isFocusable = value
                isFocusableInTouchMode = value
            }
        }

    /**
     * While the view is disabled, the disabled colour is drawn but this value is still stored.
     * setEnabled(true) later restores it.
     */
    var textColor: Int = Color.BLACK
        set(value) {
            field = value
            binding.valueEditText.setTextColor(
                if (isEnabled) value else ResourcesCompat.getColor(resources, DisabledColor.resId(), context.theme)
            )
        }

    @get:ColorInt
    @ColorInt
    var labelTextColor: Int = Color.BLACK
        set(value) {
            field = value
            binding.labelTextView.setTextColor(value)
        }

    @get:ColorInt
    @ColorInt
    var helpTextColor: Int = Color.BLACK
        set(value) {
            field = value
            updateHelpText()
        }

    // -1 means the attribute was not set, so the edit text keeps its own value
    var lines: Int? = null
        set(value) {
            field = value
            value?.takeIf { it != -1 }?.let { binding.valueEditText.setLines(it) }
        }

    var maxLines: Int? = null
        set(value) {
            field = value
            value?.takeIf { it != -1 }?.let { binding.valueEditText.setMaxLines(it) }
        }

    /**
     * Assigns a new filters array, so any input filters set on the edit text earlier are dropped.
     * The value -1 leaves the filters untouched.
     */
    var maxLength: Int? = null
        set(value) {
            field = value
            value?.takeIf { it != -1 }?.let {
                binding.valueEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(it))
            }
        }

    var hint: String? = null
        set(value) {
            field = value
            binding.valueEditText.hint = value
        }

    var imeOptions: Int = EditorInfo.IME_ACTION_NONE
        set(value) {
            field = value
            binding.valueEditText.imeOptions = value
        }

    var inputType: Int = InputType.TYPE_CLASS_TEXT
        set(value) {
            field = value
            binding.valueEditText.inputType = value
        }

    var helpPosition = HelpPosition.LEFT
        set(value) {
            field = value
            updateHelpText()
        }

    /**
     * Set only from the styled attribute. Each change redraws the background with the matching
     * corner shape.
     */
    private var arcOrientation = ArcOrientation.NO_ARC
        set(value) {
            field = value
            updateStrokeBackground()
        }

    var strokeColorNormal = Color.BLACK
        set(value) {
            field = value
            updateStrokeBackground()
        }

    var errorPosition = HelpPosition.LEFT
        set(value) {
            field = value
            updateErrorText()
        }

    var errorColor = Color.RED
        set(value) {
            field = value
            updateErrorText()
        }

    var strokeColorError = Color.RED
        set(value) {
            field = value
            updateStrokeBackground()
        }

    /**
     * Reassigning error to itself reruns the error setter, so the help line and stroke are
     * refreshed under the new flag.
     */
    var showErrorText = true
        set(value) {
            field = value
            error = error
        }

    var showErrorIcon = true
        set(value) {
            field = value
            error = error
        }

    /**
     * Written by the error setter as error != null. Error styling needs both this flag and a
     * non-blank error message.
     */
    private var hasError = true

    /**
     * Pixel width of the border line. The layout attribute may override it in init.
     */
    var strokeWidth = resources.getDimensionPixelSize(DimenRes.stroke_width)
        set(value) {
            field = value
            updateStrokeBackground()
        }

    @DrawableRes
    var clearButtonImage = DrawableIds.ic_group_2202
        set(value) {
            field = value
            binding.clearButton.setImageResource(value)
        }

    val editText: EditText
        get() = binding.valueEditText

    /**
     * Each assignment below goes through its setter, so the child views are updated as attributes
     * are read. The order matters where one read depends on a value an earlier step produced.
     */
    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        val attributes = context.obtainStyledAttributes(
            attrs,
            AppResources.StrokeEditText,
            defStyleAttr,
            0
        )

        imeOptions = attributes.getInt(
            AppResources.StrokeEditText_android_imeOptions,
            EditorInfo.IME_ACTION_NONE
        )
        labelTextColor = attributes.getColor(
            AppResources.StrokeEditText_labelColor,
            labelTextColor
        )

        helpTextColor = attributes.getColor(
            AppResources.StrokeEditText_helpColor,
            helpTextColor
        )
        errorColor = attributes.getColor(
            AppResources.StrokeEditText_errorColor,
            errorColor
        )
        strokeColorError = attributes.getColor(
            AppResources.StrokeEditText_strokeColorError,
            strokeColorError
        )
        strokeColorNormal = attributes.getColor(
            AppResources.StrokeEditText_strokeColorNormal,
            strokeColorNormal
        )
        editable = attributes.getBoolean(
            AppResources.StrokeEditText_isEditable,
            editable
        )
        // Calls the overridden setEnabled, which also sets the inner edit text and redraws the
        // stroke with the disabled colour when false.
        isEnabled = attributes.getBoolean(
            AppResources.StrokeEditText_android_enabled,
            true
        )
        inputType = attributes.getInt(
            AppResources.StrokeEditText_android_inputType,
            inputType
        )
        maxLines = attributes.getInt(
            AppResources.StrokeEditText_android_maxLines,
            -1
        )
        maxLength = attributes.getInt(
            AppResources.StrokeEditText_android_maxLength,
            -1
        )
        lines = attributes.getInt(
            AppResources.StrokeEditText_android_lines,
            -1
        )
        // Missing text becomes an empty string, so the text setter always runs and the edit text
        // gets an explicit value.
        text = attributes.getString(AppResources.StrokeEditText_android_text).nullToEmpty()

        label = attributes.getString(AppResources.StrokeEditText_label)
        help = attributes.getString(AppResources.StrokeEditText_help)
        hint = attributes.getString(AppResources.StrokeEditText_android_hint)
        actionText = attributes.getString(AppResources.StrokeEditText_actionText)
        showErrorText = attributes.getBoolean(
            AppResources.StrokeEditText_showErrorText,
            showErrorText
        )
        showErrorIcon = attributes.getBoolean(
            AppResources.StrokeEditText_showErrorIcon,
            showErrorIcon
        )
        // The stored int is matched against enum ordinals. For example, 1 gives RIGHT, while the
        // -1 default or any out-of-range number keeps the current LEFT.
        helpPosition =
            HelpPosition.getPositionByValue(
                attributes.getInt(
                    AppResources.StrokeEditText_helpPosition,
                    -1
                ),
                helpPosition
            )
        errorPosition =
            HelpPosition.getPositionByValue(
                attributes.getInt(AppResources.StrokeEditText_errorPosition, -1),
                errorPosition
            )
        strokeWidth =
            attributes.getDimensionPixelSize(AppResources.StrokeEditText_strokeWidth, strokeWidth)
        clearButtonImage =
            attributes.getResourceId(AppResources.StrokeEditText_clearButton, clearButtonImage)
        val textAppearance = attributes.getResourceId(
            AppResources.StrokeEditText_textAppearance,
            StyleIds.TextStyle_Regular_Black_M
        )

        // The appearance is applied before the padding and textColor reads, so those reads use the
        // edit text's values after the style is applied.
        TextViewCompat.setTextAppearance(binding.valueEditText, textAppearance)
        // Each padding default is the edit text's current padding for that side, so an unset
        // attribute passes the existing value back unchanged.
        val textStartPadding = attributes.getDimensionPixelOffset(
            AppResources.StrokeEditText_textStartPadding,
            binding.valueEditText.paddingStart
        )
        binding.valueEditText.setPadding(left = textStartPadding)
        val textEndPadding = attributes.getDimensionPixelOffset(
            AppResources.StrokeEditText_textEndPadding,
            binding.valueEditText.paddingEnd
        )
        binding.valueEditText.setPadding(right = textEndPadding)
        val textTopPadding = attributes.getDimensionPixelOffset(
            AppResources.StrokeEditText_textTopPadding,
            binding.valueEditText.paddingTop
        )
        binding.valueEditText.setPadding(top = textTopPadding)
        val textBottomPadding = attributes.getDimensionPixelOffset(
            AppResources.StrokeEditText_textBottomPadding,
            binding.valueEditText.paddingBottom
        )
        binding.valueEditText.setPadding(bottom = textBottomPadding)
        // Defaulting to currentTextColor keeps the colour from the text appearance when no
        // textColor attribute is given.
        textColor =
            attributes.getColor(AppResources.StrokeEditText_android_textColor, binding.valueEditText.currentTextColor)
        // Unknown values fall back to NO_ARC through fromValue.
        arcOrientation = ArcOrientation.fromValue(
            attributes.getInt(
                AppResources.StrokeEditText_arcOrientation,
                ArcOrientation.NO_ARC.ordinal
            )
        )

        // The typed array must not be read after recycling, so every attribute read happens above
        // this line.
        attributes.recycle()

        // Listeners are installed last, after every attribute has been applied.
        setupListeners()
    }

    /**
     * Only hides and resets the shared line. Showing it is left to updateHelpText and
     * updateErrorText, which run right after this in the setters.
     */
    private fun updateHelpVisibility() {
        val hasHelp = !help?.toString().isNullOrBlank()
        // Shadows the field with the effective state: an error counts only when the flag is set
        // and the message is non-blank.
        val hasError = !error?.toString().isNullOrBlank() && this.hasError

        if (!hasHelp && !hasError) {
            binding.helpTextView.setGone()
            binding.helpTextView.text = ""
            binding.helpTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    /**
     * Builds a rectangle with a stroke and the given corner radius. The corner layout follows
     * arcOrientation.
     */
    private fun createStrokeBackground(
        @ColorInt colorStroke: Int,
        widthStroke: Int,
        radiusStroke: Float
    ): Drawable {
        // Both gradient colours are 0, which is fully transparent, so only the stroke is drawn and
        // the inner views show through.
        val drawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(0, 0)
        ).apply {
            shape = GradientDrawable.RECTANGLE
            setStroke(widthStroke, colorStroke)
        }

        when (arcOrientation) {
            ArcOrientation.NO_ARC -> drawable.cornerRadius = radiusStroke
            // GradientDrawable radii come in x,y pairs for top-left, top-right, bottom-right and
            // bottom-left. TOP therefore squares the top corners and rounds the bottom two.
            ArcOrientation.TOP -> drawable.cornerRadii = floatArrayOf(
                0f,
                0f,
                0f,
                0f,
                radiusStroke,
                radiusStroke,
                radiusStroke,
                radiusStroke
            )
            // With the same pair order, BOTTOM rounds the top two corners and squares the bottom
            // two.
            ArcOrientation.BOTTOM -> drawable.cornerRadii = floatArrayOf(
                radiusStroke,
                radiusStroke,
                radiusStroke,
                radiusStroke,
                0f,
                0f,
                0f,
                0f
            )
        }

        return drawable
    }

    /**
     * Uses START and END rather than LEFT and RIGHT, so the line mirrors in right-to-left layouts.
     * All three cases add vertical centring.
     */
    private fun gravityOf(helpPosition: HelpPosition): Int {
        return when (helpPosition) {
            HelpPosition.LEFT -> Gravity.START or Gravity.CENTER_VERTICAL
            HelpPosition.RIGHT -> Gravity.END or Gravity.CENTER_VERTICAL
            HelpPosition.CENTER -> Gravity.CENTER
        }
    }

    /**
     * The actionText setter calls this after every assignment.
     */
    private fun updateActionText() {
        // A null actionText hides the view, and setting text later makes it visible again.
        actionText?.let {
            binding.actionTextView.setVisible()
            binding.actionTextView.text = it
        } ?: binding.actionTextView.setGone()
    }

    /**
     * The priority is disabled first, then error, then normal. For example, a disabled field with
     * an error still draws the disabled colour.
     */
    private fun updateStrokeBackground() {
        val strokeColor = when {
            !isEnabled -> ResourcesCompat.getColor(resources, DisabledColor.resId(), context.theme)
            error.nullToEmpty().isNotBlank() && hasError -> strokeColorError
            else -> strokeColorNormal
        }

        binding.backgroundView.background = createStrokeBackground(
            colorStroke = strokeColor,
            widthStroke = strokeWidth,
            radiusStroke = resources.getDimension(DimenRes.stroke_edit_text_length)
        )
    }

    /**
     * Does nothing when error is null or blank. In that case, clearing the line is left to
     * updateHelpVisibility and updateHelpText.
     */
    private fun updateErrorText() {
        error?.takeIf { it.isNotBlank() }?.let {
            if (showErrorText) {
                binding.helpTextView.text = error
                binding.helpTextView.setTextColor(errorColor)
            }
            if (showErrorIcon) {
                binding.helpTextView.compoundDrawablePadding =
                    resources.getDimension(DimenRes.padding_small).toInt()
                binding.helpTextView.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableIds.ic_warn,
                    0,
                    0,
                    0
                )
            }
            // Hides the line when both showErrorText and showErrorIcon are off, even though an
            // error is set.
            binding.helpTextView.setVisibleIf { error.nullToEmpty().isNotBlank() && (showErrorText || showErrorIcon) }
            // The error's own position applies here, so error and help may align differently on
            // the same view.
            binding.helpTextView.gravity = gravityOf(errorPosition)
        }
    }

    /**
     * Clears any warning icon left by an earlier error and applies the help colour and position.
     */
    private fun updateHelpText() {
        help?.takeIf { it.isNotBlank() }?.let {
            // A shown error takes the place of the help text
            if (error.nullToEmpty().isNotBlank() && hasError) return
            with(binding.helpTextView) {
                text = help
                setTextColor(helpTextColor)
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                setVisible()
                gravity = gravityOf(helpPosition)
            }
        }
    }

    private fun setupListeners() {
        binding.clearButton.setOnClickListener {
            clearInput()
        }
        // Installs a listener that returns false, so the edit text keeps its default editor-action
        // handling until a real callback is set.
        setOnEditorActionListener(null)
    }

    private fun clearInput() {
        // Empties the editable in place rather than replacing it, so text watchers on the edit
        // text see the change.
        binding.valueEditText.text?.clear()
    }

    fun setDrawable(
        left: Int = 0,
        top: Int = 0,
        right: Int = 0,
        bottom: Int = 0
    ) {
        editText.setCompoundDrawables(
            left = left,
            right = right,
            top = top,
            bottom = bottom
        )
    }

    // Runs the action of the compound drawable that was tapped
    fun setOnDrawableTouchListeners(
        drawableLeftAction: (() -> Unit)? = null,
        drawableTopAction: (() -> Unit)? = null,
        drawableRightAction: (() -> Unit)? = null,
        drawableBottomAction: (() -> Unit)? = null
    ) {
        // Handles only ACTION_UP and returns true only when the lift lands on a drawable, so other
        // touches keep normal editing and cursor behaviour. The sides are checked left, top,
        // right, bottom, and the first hit wins.
        editText.setOnTouchListener { _, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_UP -> {
                    // The hit zone is the padding plus the drawable width. For example, with
                    // paddingLeft 16 and a 24 px icon, x up to 40 triggers the left action. For
                    // the right side, with width 300, paddingRight 16 and a 24 px icon, x from 260
                    // triggers the right action.
                    if (editText.compoundDrawables[0] != null &&
                        motionEvent.x <=
                        editText.paddingLeft + editText.compoundDrawables[0].bounds.width()
                    ) {
                        drawableLeftAction?.invoke()
                        true
                    } else if (editText.compoundDrawables[1] != null &&
                        motionEvent.y <=
                        editText.paddingTop + editText.compoundDrawables[1].bounds.height()
                    ) {
                        drawableTopAction?.invoke()
                        true
                    } else if (editText.compoundDrawables[2] != null &&
                        motionEvent.x >=
                        editText.width - editText.paddingRight - editText.compoundDrawables[2].bounds.width()
                    ) {
                        drawableRightAction?.invoke()
                        true
                    } else if (editText.compoundDrawables[3] != null &&
                        motionEvent.y >=
                        editText.height - editText.paddingBottom - editText.compoundDrawables[3].bounds.height()
                    ) {
                        drawableBottomAction?.invoke()
                        true
                    } else false
                }
                else -> false
            }
        }
    }

    /**
     * The lambda's first parameter is the TextView that raised the action, and its current text is
     * passed to the callback.
     */
    fun setOnEditorActionListener(onClickActionListener: ((String) -> Unit)?) {
        binding.valueEditText.setOnEditorActionListener { editable, _, _ ->
            onClickActionListener?.invoke(editable.text.toString())
            // Returning false leaves the action unconsumed, so the IME default still runs, such as
            // moving focus on Next.
            false
        }
    }

    /**
     * Hides the keyboard before calling the listener, then passes the edit text's current text.
     */
    fun setOnClickActionListener(listener: (String) -> Unit) {
        binding.actionTextView.setOnClickListener {
            hideKeyboard()
            listener.invoke(binding.valueEditText.text.toString())
        }
    }

    /**
     * Attaches to the inner edit text, not to this layout, so taps on the label or border do not
     * trigger it. A later call replaces the earlier listener.
     */
    fun setOnClickListener(listener: () -> Unit) {
        binding.valueEditText.setOnClickListener {
            listener.invoke()
        }
    }

    /**
     * The index must lie within the current text length, or EditText throws
     * IndexOutOfBoundsException.
     */
    fun setSelection(index: Int) {
        binding.valueEditText.setSelection(index)
    }

    /**
     * Also reached from init when the enabled attribute is read, so the stroke and text colour
     * reflect the initial state.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.valueEditText.isEnabled = enabled
        updateStrokeBackground()

        // The stored textColor is reapplied on enable, undoing the disabled colour that the
        // textColor setter or this branch drew.
        if (enabled) {
            binding.valueEditText.setTextColor(textColor)
        } else {
            binding.valueEditText.setTextColor(
                ResourcesCompat.getColor(resources, DisabledColor.resId(), context.theme)
            )
        }
    }

    /**
     * The ordinal order LEFT, RIGHT, CENTER must match the integer values the layout attributes
     * use, because lookup goes by ordinal.
     */
    enum class HelpPosition {
        LEFT,
        RIGHT,
        CENTER;

        companion object {
            @JvmStatic
            fun getPositionByValue(value: Int, default: HelpPosition): HelpPosition {
                // A linear search over three entries. No match, including negative values, returns
                // the caller's default.
                return values().find { it.ordinal == value } ?: default
            }
        }
    }

    enum class ArcOrientation {
        NO_ARC,
        TOP,
        BOTTOM;

        companion object {
            /**
             * Same ordinal lookup as HelpPosition. For example, 2 gives BOTTOM, and 7 gives NO_ARC
             * unless another default is passed.
             */
            fun fromValue(value: Int, default: ArcOrientation = NO_ARC): ArcOrientation {
                return values().find { it.ordinal == value } ?: default
            }
        }
    }
}
