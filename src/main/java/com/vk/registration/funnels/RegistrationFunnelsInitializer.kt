package com.vk.registration.funnels

import experiments.ExperimentGate

/**
 * Реализация [ExperimentGate] для воронок регистрации
 */
class RegistrationFunnelsInitializer internal constructor() : ExperimentGate
