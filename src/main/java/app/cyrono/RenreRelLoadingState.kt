package app.cyrono

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.j_2

/**
 * Exposes the loading flag both as MutableLiveData and as j_2.
 */
interface RenreRelLoadingState {
    val loadingLiveData: MutableLiveData<Boolean>
    val loadingFlow: j_2<Boolean>
    fun reload()
}
