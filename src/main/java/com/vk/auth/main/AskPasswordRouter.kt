/*
 * Sign-up router that also handles skipping the password prompt or receiving its entered data.
 */
package com.vk.auth.main

import com.vk.auth.ui.password.askpassword.AskPasswordData

public interface AskPasswordRouter : SignUpRouter {

    public fun onSkip()

    public fun onAskPasswordData(askPasswordData: AskPasswordData)
}
