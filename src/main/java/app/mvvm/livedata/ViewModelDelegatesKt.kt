/*
 * Calls clear on each delegate in argument order; none passed does nothing.
 */
package app.mvvm.livedata

import ru.meltenex.shared.core.mvvm.base.BaseViewModelDelegate

fun clearDelegates(vararg delegates: BaseViewModelDelegate) = delegates.forEach { it.clear() }
