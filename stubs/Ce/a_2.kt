// Stand-in, under the shrunk name that the VK SDK's files import (Ce.a_2), for its holder of background
// schedulers, which no registry serves: its callers subscribe on it to read files and storage (a()) and
// to run network requests (c()), so both are RxJava's I/O scheduler.
package Ce

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

object a_2 {
    @JvmStatic
    fun a(): Scheduler = Schedulers.io()

    @JvmStatic
    fun c(): Scheduler = Schedulers.io()
}
