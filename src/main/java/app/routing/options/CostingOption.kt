/*
 * Sealed parent shared by the per-mode costing option classes.
 */
package app.routing.options

sealed class CostingOption
