/*
 * Marker interface extending BaseFeature that declares no members of its own.
 */
package app.contract3

import app.di.registry.BaseFeature

interface RecordingContract : BaseFeature
