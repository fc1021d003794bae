package host

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The play share host's loading state: while it is true the tabs' bottom bar hides. The tabs read it
 * and reset it through the shared live data.
 */
interface PlayShareLoadingStateHolder {

    fun getSharedLoadingState(): MutableLiveData<Boolean>

    fun getLoadingStateLiveData(): LiveData<Boolean>
}
