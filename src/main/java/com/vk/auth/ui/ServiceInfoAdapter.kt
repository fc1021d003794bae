/*
 * Supplies list rows for service entries, each row showing the entry's 28 icon and its name, and
 * can report the widest row. getView inflates a row only when no recycled view is passed, and sets
 * the icon and text on every call. getMaxItemWidth reuses getView on a throwaway FrameLayout
 * parent and measures each row with no size limit.
 */
package com.vk.auth.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.resources13.ResLayouts as LayoutIds
import app.resources13.ViewIds

internal class ServiceInfoAdapter(
    private val context: Context,
    private val items: List<VkOAuthServiceInfo>
) : BaseAdapter() {

    /**
     * Created on first use from the context's layout inflater service.
     */
    private val inflater by lazy { context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater }

    fun getMaxItemWidth(): Int {
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        var maxItemWidth = 0
        var view: View? = null
        var viewType = 0
        var root: FrameLayout? = null
        for (i in 0 until items.size) {
            // The view is passed back as convertView only while the view type stays the same, so a
            // row of another type is never reused.
            val t = getItemViewType(i)
            if (t != viewType) {
                viewType = t
                view = null
            }
            // Created once and used only as the inflate parent; rows are not attached to it.
            if (root == null) root = FrameLayout(context)
            view = getView(i, view, root)
            // UNSPECIFIED lets each row take its natural width, so rows measuring 120, 180 and 150
            // return 180.
            view.measure(widthMeasureSpec, heightMeasureSpec)
            if (view.measuredWidth > maxItemWidth) maxItemWidth = view.measuredWidth
        }
        return maxItemWidth
    }

    override fun getItem(position: Int): VkOAuthServiceInfo = items[position]

    override fun getCount(): Int = items.size

    /**
     * The position doubles as the stable id.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled view is refilled as it is, without inflating again.
        val view = convertView ?: inflater.inflate(LayoutIds.vk_oauth_container_popup_item, parent, false)

        val service = getItem(position)

        val ivIcon = view.findViewById<ImageView>(ViewIds.vk_oauth_item_icon)
        val tvText = view.findViewById<TextView>(ViewIds.vk_oauth_item_text)

        ivIcon.setImageDrawable(service.getIcon28(context))
        tvText.text = service.getName(context)

        return view
    }
}
