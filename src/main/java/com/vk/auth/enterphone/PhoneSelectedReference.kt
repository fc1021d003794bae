package com.vk.auth.enterphone

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound to one presenter; the signature string names the JVM method onPhoneSelected, so renaming
 * it must update this string.
 */
internal class PhoneSelectedReference(private val presenter: EnterPhonePresenter) :
        FunctionReferenceImpl(1, presenter, EnterPhonePresenter::class.java, "onPhoneSelected",
                "onPhoneSelected\$common_release(Ljava/lang/String;)V", 0),
        Function1<String, Unit> {
    override fun invoke(phone: String) {
        presenter.onPhoneSelected(phone)
    }
}
