/*
 * TextView helpers that set the text color from app color resources. The holders use gray for
 * unset values and white for set ones.
 */
package profile.adapter

import android.widget.TextView
import app.resources18.AppColors
import ru.meltenex.sunlight.extensions.ContextUtils.getColor

fun TextView.setGrayTextColor() {
    setTextColor(getColor(context, AppColors.gray_500))
}

fun TextView.setWhiteTextColor() {
    setTextColor(getColor(context, AppColors.white))
}
