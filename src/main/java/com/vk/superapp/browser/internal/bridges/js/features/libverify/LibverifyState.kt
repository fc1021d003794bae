/*
 * The sealed libverify state type, whose only member is the idle state.
 */
package com.vk.superapp.browser.internal.bridges.js.features.libverify

internal sealed interface LibverifyState {
    object IdleState : LibverifyState
}
