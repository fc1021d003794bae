package app.base.presenter

/**
 * Fragment lifecycle events listener
 */
public interface LifecycleListener {
    /**
     * Every callback defaults to doing nothing, so implementers override only what they need.
     */
    fun onFragmentStart() {}
    fun onFragmentResume() {}
    fun onFragmentPause() {}
}
