package ui.useractivities.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import resources.R

/** Binding of a group's header row in the user activities list: the row is the title itself. */
class GroupHeaderBinding private constructor(private val rootView: TextView) : ViewBinding {

    override fun getRoot(): TextView = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): GroupHeaderBinding =
            bind(inflater.inflate(R.layout.item_user_activities_header, parent, attachToParent))

        @JvmStatic
        fun bind(rootView: View): GroupHeaderBinding = GroupHeaderBinding(rootView as TextView)
    }
}
