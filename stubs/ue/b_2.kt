// Stand-in, under the shrunk name that the VK SDK's files import (ue.b_2), for its holder of the main-thread
// scheduler, which no registry serves: its callers observe on e(), RxAndroid's main-thread scheduler.
package ue

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

object b_2 {
    @JvmStatic
    fun e(): Scheduler = AndroidSchedulers.mainThread()
}
