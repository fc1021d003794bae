/*
 * Lets callers obtain the video record component without knowing how it is built.
 */
package app.alvinex.di

interface VideoRecordComponentProvider {
    fun getComponent() : VideoRecordComponent
}
