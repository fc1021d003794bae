// The feedback SDK's rx call under the name that its files import: RxJava 3's Maybe (a call that
// succeeds once, fails, or ends empty: ApiCall.create/just/empty).
package ve

typealias ApiCall<T> = io.reactivex.rxjava3.core.Maybe<T>
