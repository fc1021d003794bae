// Stand-in for the VK mini-app SDK (not served, and no first-commit file holds it): the password check answer
// of AccountApi.
package com.vk.superapp.api.dto.account

/**
 * The answer to AccountApi.checkAccountPassword.
 */
class AccountCheckPasswordResponse
