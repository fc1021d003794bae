package renrerel.sympathy.di

import javax.inject.Scope

/**
 * Scope for bindings shared within one SympathyComponent instance.
 */
@Scope
annotation class SympathyScope
