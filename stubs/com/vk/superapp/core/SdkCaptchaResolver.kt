// Stand-in (stubs/): the kit's captcha resolver (not served): the SDK's captcha screen is a sign-in service, not
// rebuilt, so the captcha stays off.
package com.vk.superapp.core

class SdkCaptchaResolver {
    val captchaEnabled = false
}
