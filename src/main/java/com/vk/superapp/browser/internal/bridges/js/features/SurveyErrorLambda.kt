/*
 * Forwards any Throwable from a survey operation to the bridge as a failure for the method type
 * given at construction.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import com.vk.superapp.browser.internal.bridges.JsApiMethodType

private class SurveyErrorLambda(
    private val delegate: JsSurveyDelegate,
    private val methodType: JsApiMethodType
) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        delegate.bridge.sendFailure(methodType, error)
    }
}
