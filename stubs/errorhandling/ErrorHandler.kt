// Stand-in (stubs/): the VK sign-in library's error handler of its stats (not in the first commit): the error goes to
// the kit's analytics.
package errorhandling

import com.vk.superapp.core.errors.CommonError

object ErrorHandler {
    fun handle(error: CommonError) = error.report()
}
