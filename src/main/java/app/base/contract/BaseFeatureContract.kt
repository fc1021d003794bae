package app.base.contract

import app.di.registry.BaseFeature

/**
 * Базовый маркерный контракт feature-уровня.
 */
interface BaseFeatureContract : BaseFeature
