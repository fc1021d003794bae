/*
 * Adds nothing to BaseFeature; it exists as a distinct type.
 */
package app.contract

import app.di.registry.BaseFeature

interface SecondaryContract : BaseFeature
