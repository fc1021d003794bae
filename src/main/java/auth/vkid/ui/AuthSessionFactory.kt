/*
 * Creates sign-in bottom sheets; the companion's single default implementation ignores both
 * arguments and returns a new DefaultAuthSession on every call.
 */
package auth.vkid.ui

interface AuthSessionFactory {

    fun create(isVkIdFlow: Boolean, service: String): SignInBottomSheet

    companion object {
        private val impl: AuthSessionFactory = object : AuthSessionFactory {
            override fun create(isVkIdFlow: Boolean, service: String): SignInBottomSheet = DefaultAuthSession()
        }

        fun getImpl(): AuthSessionFactory = impl
    }
}
