/*
 * Describes a bottom sheet's tag, icon, title, message, up to three buttons and a cancel callback.
 * The constructor is private, so instances come only from Builder. Callers chain setters, each of
 * which returns the same Builder, and then call build, which copies the current values into a
 * sheet whose properties are read-only. Any value never set stays null.
 */
package app.model2

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

class WebAppBottomSheet private constructor(
        val tag: String?,
        val icon: Drawable?,
        @DrawableRes val iconRes: Int?,
        val iconUrl: String?,
        val isCircle: Boolean?,
        val title: CharSequence?,
        val message: CharSequence?,
        val positiveButton: ButtonInfo?,
        val negativeButton: ButtonInfo?,
        val neutralButton: ButtonInfo?,
        val onCancelListener: OnCancelListener?
) {

    /**
     * A plain interface with three callbacks, so an implementer must supply all three and cannot
     * pass a lambda.
     */
    interface StateListener {
        fun onShow()
        fun onHide()
        fun onDismiss()
    }

    /**
     * Declared as a fun interface, so a Kotlin lambda can be passed wherever an OnCancelListener
     * is expected.
     */
    fun interface OnCancelListener {
        fun onCancel()
    }

    /**
     * build can be called more than once. Each sheet keeps the values the builder held at that
     * moment, so later setter calls only affect sheets built afterwards.
     */
    class Builder {

        private var tag: String? = null
        @DrawableRes
        private var iconRes: Int? = null
        private var icon: Drawable? = null
        private var iconUrl: String? = null
        private var isCircle: Boolean? = null
        private var title: CharSequence? = null
        private var message: CharSequence? = null
        private var positiveButton: ButtonInfo? = null
        private var negativeButton: ButtonInfo? = null
        private var neutralButton: ButtonInfo? = null
        private var onCancelListener: OnCancelListener? = null

        /**
         * Sets only iconRes and keeps any URL given through the other setIcon overload, so both
         * kinds of icon can reach the built sheet.
         */
        fun setIcon(@DrawableRes iconRes: Int) = also {
            this.iconRes = iconRes
        }

        fun setIcon(iconUrl: String?, isCircle: Boolean?) = also {
            this.iconUrl = iconUrl
            this.isCircle = isCircle
        }

        fun setTitle(title: CharSequence?) = also {
            this.title = title
        }

        fun setMessage(message: CharSequence?) = also {
            this.message = message
        }

        /**
         * Takes a non-null tag, but the built tag stays null if this is never called.
         */
        fun setTag(tag: String) = also {
            this.tag = tag
        }

        /**
         * Calling this again replaces the earlier positive button. The negative and neutral
         * setters work the same way.
         */
        fun setPositiveButton(title: CharSequence, listener: ButtonClickListener) = also {
            positiveButton = ButtonInfo(title, listener)
        }

        fun setNegativeButton(title: CharSequence, listener: ButtonClickListener) = also {
            negativeButton = ButtonInfo(title, listener)
        }

        fun setNeutralButton(title: CharSequence, listener: ButtonClickListener) = also {
            neutralButton = ButtonInfo(title, listener)
        }

        fun setOnCancelListener(onCancelListener: OnCancelListener?) = also {
            this.onCancelListener = onCancelListener
        }

        fun build() : WebAppBottomSheet {
            return WebAppBottomSheet(
                tag,
                icon,
                iconRes,
                iconUrl,
                isCircle,
                title,
                message,
                positiveButton,
                negativeButton,
                neutralButton,
                onCancelListener
            )
        }

    }

    /**
     * equals and hashCode use the title and listener together, so two buttons match only when
     * their listeners are equal by the listener's own equals.
     */
    class ButtonInfo(
        val title: CharSequence,
        val clickListener: ButtonClickListener
    ) {

        override fun toString(): String {
            return "WebAppBottomSheetButtonInfo(title=$title, clickListener=$clickListener)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ButtonInfo) return false

            if (title != other.title) return false
            if (clickListener != other.clickListener) return false

            return true
        }

        override fun hashCode(): Int {
            var result = title.hashCode()
            result = 31 * result + clickListener.hashCode()
            return result
        }

    }

    /**
     * A fun interface, so button actions can be given as lambdas.
     */
    fun interface ButtonClickListener {
        fun onClick()
    }
}
