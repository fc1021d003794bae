/*
 * Concrete sign-in sheet adding nothing to SignInBottomSheet; the default factory returns it.
 */
package auth.vkid.ui

class DefaultAuthSession : SignInBottomSheet()
