// Stand-in for the VK sign-in SDK's result of a sign-in (authresult.AuthResult), which no registry serves:
// the token, secret and expiry that it gave, for which user, and the user agreement version accepted.
package authresult

import com.vk.dto.common.id.UserId

class AuthResult(
    val accessToken: String,
    val secret: String?,
    val userId: UserId,
    val expiresInSec: Int,
    val userAgreementVersion: String?,
)
