// Stand-in for VK's sign-in SDK (not served): the sign-up builder, which the sign-in model uses only as the
// owner of a DI context under the application's.
package com.vk.auth.main

import experiments.ExperimentGate

class SignUpBuilder : ExperimentGate
