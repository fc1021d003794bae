/*
 * Declares BradaTroContract as a BaseFeature without adding any members.
 */
package app.resources23

import app.di.registry.BaseFeature

interface BradaTroContract : BaseFeature
