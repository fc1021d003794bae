package com.vk.auth.entername

/**
 * Marker interface with no members, which BirthdayErrorType implements as a field error.
 */
interface ProfileFieldError
