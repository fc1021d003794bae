/*
 * inflate inflates item_user_activities_error and hands the view to bind. bind casts the root to
 * LinearLayout and looks up image and title by id to build the binding.
 */
package ui.useractivities.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import resources.R

/** Binding of the row that stands where a page of the user activities failed to load; both views retry. */
class ItemErrorBinding private constructor(
    private val rootView: LinearLayout,
    val image: ImageView,
    val title: TextView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemErrorBinding =
            bind(inflater.inflate(R.layout.item_user_activities_error, parent, attachToParent))

        /**
         * The root cast throws if the layout's top view is not a LinearLayout, and both ids are
         * looked up inside that root only.
         */
        @JvmStatic
        fun bind(rootView: View): ItemErrorBinding = ItemErrorBinding(
            rootView as LinearLayout,
            rootView.findViewById(R.id.image),
            rootView.findViewById(R.id.title),
        )
    }
}
