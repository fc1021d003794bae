package ru.telnotro.widget.exradiolayout

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import app.resources20.StyleableIds
import xyz.ixrenia.screenshot.CheckableFrameLayout
import xyz.ixrenia.screenshot.CheckableView

class CompoundFrameLayoutRadioGroup : LinearLayout {

    /**
     * Check if we are currently updating the state of check widgets
     */
    private var suppressChecks = false

    private var firstChangeListener: OnFirstChangeListener? = null
    private var checkedChangeListener = CompoundCheckedListener()
    private var hierarchyDelegate = HierarchyChangeDelegate()
    private var checkedId = View.NO_ID

    constructor(context: Context?) : super(context) {
        orientation = VERTICAL
        installHierarchyListener()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val a = context.obtainStyledAttributes(
            attrs,
            StyleableIds.CompoundFrameLayoutRadioGroup,
            android.R.attr.radioButtonStyle,
            0
        )

        val value = a.getResourceId(StyleableIds.CompoundFrameLayoutRadioGroup_android_checkedButton, View.NO_ID)
        if (value != View.NO_ID) {
            setCheckedId(value)
        }

        @SuppressLint("ResourceType")
        val index = a.getInt(StyleableIds.CompoundFrameLayoutRadioGroup_android_orientation, VERTICAL)
        orientation = index
        a.recycle()

        installHierarchyListener()
    }

    private fun setCheckedId(id: Int) {
        checkedId = id
    }

    /**
     * <p>Sets the selection to the radio button whose identifier is passed in
     * parameter. Using -1 as the selection identifier clears the selection.</p>
     *
     * @param id the unique id of the radio button to select in this group
     *
     * @see .getCheckedRadioButtonId
     */
    fun check(id: Int) {
        // don't even bother
        if (id != View.NO_ID && id == checkedId) {
            return
        }

        if (checkedId != View.NO_ID) {
            val checked = findViewById<View>(checkedId)
            if (checked is CheckableView) {
                checked.isChecked = false
            }
        }
        if (id != View.NO_ID) {
            val checked = findViewById<View>(id)
            if (checked is CheckableView) {
                checked.isChecked = true
            }
        }
        setCheckedId(id)
    }

    private fun uncheckView(id: Int) {
        val view = findViewById<View>(id)
        if (view is CheckableView) {
            view.isChecked = false
        }
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child is CheckableView) {
            if (child.isChecked) {
                suppressChecks = true
                if (checkedId != View.NO_ID) {
                    uncheckView(checkedId)
                }
                suppressChecks = false
                setCheckedId(child.id)
            }
        }
        super.addView(child, index, params)
    }

    /**
     * The listener is not used.
     */
    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {}

    fun setOnFirstChangeListener(onFirstChangeListener: OnFirstChangeListener) {
        firstChangeListener = onFirstChangeListener
    }

    /**
     * Assigns an id to checkable children that have none, wires their checked state
     * listener and forwards hierarchy changes to the user's listener.
     */
    private inner class HierarchyChangeDelegate : ViewGroup.OnHierarchyChangeListener {

        private var delegate: OnHierarchyChangeListener? = null

        fun setDelegate(delegate: OnHierarchyChangeListener?) {
            this.delegate = delegate
        }

        override fun onChildViewAdded(parent: View, child: View) {
            if (parent === this@CompoundFrameLayoutRadioGroup && child is CheckableView) {
                var id = child.id
                // generates an id if it's missing
                if (id == View.NO_ID) {
                    id = ViewCompat.generateViewId()
                    child.setId(id)
                }
                child.setOnCheckedChangeWidgetListener(checkedChangeListener)
            }

            if (delegate != null) {
                delegate!!.onChildViewAdded(parent, child)
            }
        }

        override fun onChildViewRemoved(parent: View, child: View) {
            if (parent === this@CompoundFrameLayoutRadioGroup && child is CheckableView) {
                child.setOnCheckedChangeWidgetListener(null)
            }

            if (delegate != null) {
                delegate!!.onChildViewRemoved(parent, child)
            }
        }
    }

    override fun setOnHierarchyChangeListener(listener: OnHierarchyChangeListener) {
        // the user listener is delegated to our pass-through listener
        hierarchyDelegate.setDelegate(listener)
    }

    private fun installHierarchyListener() {
        super.setOnHierarchyChangeListener(hierarchyDelegate)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // checks the appropriate radio button as requested in the XML file
        if (checkedId != View.NO_ID) {
            suppressChecks = true
            val view = findViewById<View>(checkedId)
            if (view is CheckableView) {
                view.isChecked = true
            }
            suppressChecks = false
            setCheckedId(checkedId)
        }
    }

    /**
     * <p>Returns the identifier of the selected radio button in this
     * group. Upon empty selection, the returned value is -1.</p>
     *
     * @return the unique id of the selected radio button in this group
     *
     * @see .check
     */
    val checkedRadioButtonId: Int
        get() = checkedId

    override fun generateDefaultLayoutParams(): LinearLayout.LayoutParams {
        return RadioLayoutParams()
    }

    override fun generateLayoutParams(attrs: AttributeSet): LinearLayout.LayoutParams {
        return RadioLayoutParams(context, attrs)
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams): Boolean {
        return p is RadioLayoutParams
    }

    override fun getAccessibilityClassName(): CharSequence {
        return CompoundFrameLayoutRadioGroup::class.java.name
    }

    /**
     * Listener type accepted by [setOnCheckedChangeListener].
     */
    interface OnCheckedChangeListener

    interface OnFirstChangeListener {
        fun onFirstChange()
    }

    /**
     * <p>This set of layout parameters defaults the width and the height of
     * the children to [ViewGroup.LayoutParams.WRAP_CONTENT] when they are not specified in the
     * XML file. Otherwise, this class use the value read from the XML file.</p>
     */
    class RadioLayoutParams : LinearLayout.LayoutParams {

        constructor() : super(WRAP_CONTENT, WRAP_CONTENT)

        constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

        override fun setBaseAttributes(
            a: TypedArray,
            widthAttr: Int, heightAttr: Int
        ) {
            width = if (a.hasValue(widthAttr)) {
                a.getLayoutDimension(widthAttr, "layout_width")
            } else {
                WRAP_CONTENT
            }

            height = if (a.hasValue(heightAttr)) {
                a.getLayoutDimension(heightAttr, "layout_height")
            } else {
                WRAP_CONTENT
            }
        }
    }

    private inner class CompoundCheckedListener : CheckableFrameLayout.OnCheckedChangeListener {
        override fun onCheckedChanged(button: CheckableFrameLayout, isChecked: Boolean) {
            // prevents from infinite recursion
            if (suppressChecks) {
                return
            }

            // first change only
            if (checkedRadioButtonId == View.NO_ID && firstChangeListener != null) {
                firstChangeListener!!.onFirstChange()
            }
            suppressChecks = true
            if (checkedRadioButtonId != View.NO_ID) {
                uncheckView(checkedRadioButtonId)
            }
            suppressChecks = false

            val id = button.id
            setCheckedId(if (isChecked) id else View.NO_ID)
        }
    }
}
