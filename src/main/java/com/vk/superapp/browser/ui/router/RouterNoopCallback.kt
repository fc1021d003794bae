/*
 * Implements ExperimentGate with an empty body, adding no members of its own.
 */
package com.vk.superapp.browser.ui.router

import experiments.ExperimentGate

internal class RouterNoopCallback : ExperimentGate
