package com.vk.superapp.multiaccount.api

import com.vk.core.util.JsonSerializable

/**
 * Carries no fields, so any JSON it produces holds no account data.
 */
class AccountExtras : JsonSerializable
