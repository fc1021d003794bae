/*
 * Callback that emits a single Unit signal to the given subject.
 */
package com.vk.superapp.browser.ui

import io.reactivex.rxjava3.subjects.Subject as a_2

internal class UnitSubjectNotifier(
    private val subject: a_2<Unit>,
) : () -> Unit {
    override fun invoke() = subject.onNext(Unit)
}
