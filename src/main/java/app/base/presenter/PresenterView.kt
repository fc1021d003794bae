/*
 * Presenter contract with availability and view-event hooks, all no-ops by default.
 */
package app.base.presenter

public interface PresenterView : LifecycleListener {
    fun isAvailable(): Boolean = false
    fun onViewCreated() {}
    fun onViewStopped() {}
    fun onViewStarted() {}
    fun onViewPaused() {}
}
