// Stand-in (stubs/): VK UI core's sheet list adapter (com.vk.core.ui.adapter.ModalAdapter), not served: a RecyclerView
// adapter of items shown in a layout, their views found once by a ViewBinder and bound to each item, and taps reported
// (the last tapped is the selected one).
package com.vk.core.ui.adapter

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ModalAdapter<T> private constructor(
    private val layout: Int,
    private val inflater: LayoutInflater,
    private val binder: ViewBinder<T>,
    private val clickListener: ItemClickListener<T>?
) : RecyclerView.Adapter<ModalAdapter.Holder>() {
    private val items = ArrayList<T>()

    fun setItems(items: List<T>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    private var selected = -1

    /** The item tapped last, or -1. */
    fun selectedIndex() = selected

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val holder = Holder(inflater.inflate(layout, parent, false))
        holder.referrer = binder.onCreate(holder.itemView)
        holder.itemView.setOnClickListener { view ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                selected = position
                clickListener?.onItemClick(view, items[position], position)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: Holder, position: Int) = binder.onBind(holder.referrer, items[position], position)

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var referrer: ViewReferrer
    }

    interface ItemClickListener<T> {
        fun onItemClick(view: View, item: T, position: Int)
    }

    class Builder<T> {
        private var layout = 0
        private var inflater: LayoutInflater? = null
        private var binder: ViewBinder<T>? = null
        private var clickListener: ItemClickListener<T>? = null

        fun setLayout(layout: Int, inflater: LayoutInflater) = apply {
            this.layout = layout
            this.inflater = inflater
        }

        fun setBinder(binder: ViewBinder<T>) = apply { this.binder = binder }

        fun setClickListener(listener: ItemClickListener<T>) = apply { clickListener = listener }

        fun build() = ModalAdapter(layout, checkNotNull(inflater), checkNotNull(binder), clickListener)
    }
}

/** Finds an item layout's views once ([onCreate]) and shows an item in them ([onBind]). */
abstract class ViewBinder<T> {
    abstract fun onCreate(itemView: View): ViewReferrer

    abstract fun onBind(referrer: ViewReferrer, item: T, position: Int)
}

/** An item layout's views, by id. */
class ViewReferrer {
    private val views = SparseArray<View>()

    fun setViews(vararg views: View) = views.forEach { this.views.put(it.id, it) }

    fun getView(id: Int): View = views[id]
}
