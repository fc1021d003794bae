package app.base.presenter

import android.content.Context
import android.os.Bundle
import android.view.View
import fragment.BaseFragment

/**
 * Base class for fragments with Presenter
 */
public open class PresenterFragment<P : PresenterView> : BaseFragment() {

    /**
     * Each lifecycle callback below calls the base first, then forwards to the presenter. A null
     * presenter makes every one a no-op.
     */
    open var presenter: P? = null

    override fun t6() {
        super.t6()
        presenter?.onFragmentStart()
    }

    override fun J6() {
        super.J6()
        presenter?.onFragmentResume()
    }

    override fun L6() {
        super.L6()
        presenter?.onViewStarted()
    }

    override fun E6() {
        super.E6()
        presenter?.onFragmentPause()
    }

    override fun M6() {
        super.M6()
        presenter?.onViewPaused()
    }

    override fun v6() {
        super.v6()
        presenter?.onViewStopped()
    }

    override fun N6(view: View, savedInstanceState: Bundle?) {
        super.N6(view, savedInstanceState)
        presenter?.onViewCreated()
    }

    /**
     * Reports false when no presenter is attached.
     */
    open fun isPresenterAvailable(): Boolean = presenter?.isAvailable() ?: false

    override fun getContext(): Context? = f5()
}
