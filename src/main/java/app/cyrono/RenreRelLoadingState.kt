package app.cyrono

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Exposes the loading flag both as MutableLiveData and as MutableStateFlow.
 */
interface RenreRelLoadingState {
    val loadingLiveData: MutableLiveData<Boolean>
    val loadingFlow: MutableStateFlow<Boolean>
    fun reload()
}
