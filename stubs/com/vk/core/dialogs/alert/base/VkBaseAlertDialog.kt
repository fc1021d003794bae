// Stand-in (stubs/): VK UI kit's alert dialog (not served): its builder is AppCompat's AlertDialog.Builder.
package com.vk.core.dialogs.alert.base

import android.content.Context
import androidx.appcompat.app.AlertDialog

object VkBaseAlertDialog {
    class Builder(context: Context) : AlertDialog.Builder(context)
}
