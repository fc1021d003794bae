/*
 * inflate inflates item_user_activities_notification and hands the view to bind. bind casts the
 * root to ConstraintLayout, finds the five child views by id and passes them in constructor order.
 */
package ui.useractivities.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import resources.R

/**
 * Binding of one activity row: the author's avatar and name, the paragraphs, and the subject's picture
 * with its icon. The row's delegate takes the subject's picture as subjectImage.
 */
class NotificationItemBinding private constructor(
    private val rootView: ConstraintLayout,
    val itemAuthorAvatarImage: ImageView,
    val itemTitle: TextView,
    val paragraphs: LinearLayout,
    val itemSubjectImage: ImageView,
    val itemSubjectIcon: ImageView,
) : ViewBinding {

    /**
     * Not a separate view: each read returns itemSubjectImage, so both names reach one ImageView.
     */
    val subjectImage: ImageView get() = itemSubjectImage

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NotificationItemBinding =
            bind(inflater.inflate(R.layout.item_user_activities_notification, parent, attachToParent))

        /**
         * The ids are searched under this root only, and the root cast throws if the layout's top
         * view is not a ConstraintLayout.
         */
        @JvmStatic
        fun bind(rootView: View): NotificationItemBinding = NotificationItemBinding(
            rootView as ConstraintLayout,
            rootView.findViewById(R.id.item_author_avatar_image),
            rootView.findViewById(R.id.item_title),
            rootView.findViewById(R.id.paragraphs),
            rootView.findViewById(R.id.item_subject_image),
            rootView.findViewById(R.id.item_subject_icon),
        )
    }
}
