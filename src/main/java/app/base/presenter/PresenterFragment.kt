/*
 * Base fragment that forwards its lifecycle callbacks to an optional presenter. The presenter can
 * be assigned or replaced at any time through the open presenter property. Every forwarded call is
 * skipped while presenter is null.
 */
package app.base.presenter

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment as BaseFragment

/**
 * Base class for fragments with Presenter
 */
public open class PresenterFragment<P : PresenterView> : BaseFragment() {

    open var presenter: P? = null

    override fun onStart() {
        super.onStart()
        presenter?.onFragmentStart()
    }

    override fun onResume() {
        super.onResume()
        presenter?.onFragmentResume()
    }

    override fun onStop() {
        super.onStop()
        presenter?.onViewStarted()
    }

    override fun onPause() {
        super.onPause()
        presenter?.onFragmentPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.onViewPaused()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter?.onViewStopped()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter?.onViewCreated()
    }

    /**
     * False when no presenter is set; otherwise whatever the presenter reports.
     */
    open fun isPresenterAvailable(): Boolean = presenter?.isAvailable() ?: false

    /**
     * Returns the hosting activity as the context, so this is null whenever the fragment is not
     * attached.
     */
    override fun getContext(): Context? = activity
}
