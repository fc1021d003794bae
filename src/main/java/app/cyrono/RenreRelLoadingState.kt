package app.cyrono

import androidx.lifecycle.E_2
import kotlinx.coroutines.flow.j_2

/**
 * Exposes the loading flag both as E_2 and as j_2.
 */
interface RenreRelLoadingState {
    val loadingLiveData: E_2<Boolean>
    val loadingFlow: j_2<Boolean>
    fun reload()
}
