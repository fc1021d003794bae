/*
 * Base fragment that inflates the given layout resource. injectDependencies runs at attach, before
 * any view exists. Once the view is created, setupViews runs before bindData, and both do nothing
 * unless overridden.
 */
package ru.meltenex.shared.core.mvvm.base

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

abstract class BaseFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        bindData()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectDependencies(context)
    }

    open fun setupViews() {
    }

    open fun bindData() {
    }

    abstract fun injectDependencies(context: Context)
}
