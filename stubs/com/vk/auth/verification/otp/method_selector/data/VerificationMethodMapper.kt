// Stand-in (stubs/): the VK sign-in library's mapper of a method selector row to its verification type (not in the
// first commit): each row kind is one type, as MethodSelectorItemMapper makes the rows.
package com.vk.auth.verification.otp.method_selector.data

import auth.verification.selector.RestoreOption.RestoreOptionWithInfo

object VerificationMethodMapper {
    fun map(option: RestoreOptionWithInfo): VerificationMethodTypes = when (option) {
        is RestoreOptionWithInfo.Sms -> VerificationMethodTypes.SMS
        is RestoreOptionWithInfo.CallReset -> VerificationMethodTypes.CALLRESET
        is RestoreOptionWithInfo.AppGeneratorType -> VerificationMethodTypes.CODEGEN
        is RestoreOptionWithInfo.EmailType -> VerificationMethodTypes.EMAIL
        is RestoreOptionWithInfo.PushType -> VerificationMethodTypes.PUSH
        is RestoreOptionWithInfo.PasskeyType -> VerificationMethodTypes.PASSKEY
        is RestoreOptionWithInfo.PasswordType -> VerificationMethodTypes.PASSWORD
        is RestoreOptionWithInfo.ReserveType -> VerificationMethodTypes.RESERVE_CODE
    }
}
