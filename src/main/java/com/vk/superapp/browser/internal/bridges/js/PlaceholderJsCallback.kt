/*
 * Empty ExperimentGate implementation with only an internal no-argument constructor.
 */
package com.vk.superapp.browser.internal.bridges.js

import experiments.ExperimentGate

class PlaceholderJsCallback internal constructor() : ExperimentGate
