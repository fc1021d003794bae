/*
 * Marker interface tagging the video recorder screen as a BaseFeature, with no members of its own.
 */
package app.videorecorder

import app.di.registry.BaseFeature

interface VideoRecorderScreen : BaseFeature
