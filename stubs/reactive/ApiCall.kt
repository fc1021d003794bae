// Stand-in for VK's rx call type (reactive.ApiCall, not served): an API call as RxJava 3's Single.
package reactive

typealias ApiCall<T> = io.reactivex.rxjava3.core.Single<T>
