// Stand-in for VK's DI library (not served): DiContexts.from gives an owner object its weak-reference DI
// context under the application's (the kit's weakRefDiContext).
package com.vk.di.context

import experiments.ExperimentGate

object DiContexts {
    fun from(owner: ExperimentGate): DiContext = owner.weakRefDiContext()
}
