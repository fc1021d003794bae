/*
 * Empty builder implementing ExperimentGate; only code in this module can construct it.
 */
package com.vk.auth.main

import experiments.ExperimentGate

public class DefaultSignUpBuilder internal constructor() : ExperimentGate
