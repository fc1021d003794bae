/*
 * Plain holder for progress visibility and its step counts.
 */
package app.di.gson

class ProgressInfo(val isProgressVisible: Boolean, val maxProgressSteps: Int, val trackProgressSteps: Int)
