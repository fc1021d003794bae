/*
 * Screen contract on top of BaseView that receives each new MethodState through setState.
 */
package com.vk.auth.verification.method_selection.impl

import com.vk.auth.base.BaseView

internal interface SelectionView : BaseView {
    fun setState(state: MethodState)
}
