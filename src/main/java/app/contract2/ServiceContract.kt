/*
 * Declares an empty interface extending BaseFeature that adds no members of its own.
 */
package app.contract2

import app.di.registry.BaseFeature

interface ServiceContract : BaseFeature{
}
