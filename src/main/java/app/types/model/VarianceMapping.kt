/*
 * Converts Variance to TypeVariance one to one; because the when is exhaustive over the enum, any
 * added Variance constant stops compilation until it is mapped.
 */
package app.types.model

import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance

fun Variance.toTypeVariance(): TypeVariance {
  return when (this) {
    Variance.INVARIANT -> TypeVariance.INV
    Variance.IN_VARIANCE -> TypeVariance.IN
    Variance.OUT_VARIANCE -> TypeVariance.OUT
  }
}
