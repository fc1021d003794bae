package ui.useractivities.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.viewbinding.ViewBinding
import resources.R

/** Binding of the loader row that stands at the edge of the user activities list while a page loads. */
class LoaderBinding private constructor(private val rootView: ProgressBar) : ViewBinding {

    override fun getRoot(): ProgressBar = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LoaderBinding =
            bind(inflater.inflate(R.layout.item_user_activities_loader, parent, attachToParent))

        @JvmStatic
        fun bind(rootView: View): LoaderBinding = LoaderBinding(rootView as ProgressBar)
    }
}
