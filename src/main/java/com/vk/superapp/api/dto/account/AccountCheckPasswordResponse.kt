package com.vk.superapp.api.dto.account

/**
 * The answer to AccountApi.checkAccountPassword.
 */
class AccountCheckPasswordResponse
