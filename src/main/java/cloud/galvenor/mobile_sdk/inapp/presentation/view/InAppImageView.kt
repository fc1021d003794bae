/*
 * An ImageView for in-app content that gives itself a newly generated view id when created.
 */
package cloud.galvenor.mobile_sdk.inapp.presentation.view

import android.content.Context
import android.view.View
import android.widget.ImageView

internal class InAppImageView(context: Context) : ImageView(context) {

    companion object {}

    init {
        id = View.generateViewId()
    }
}
