package com.vk.superapp.api.dto.qr

/**
 * The answer of AuthApi.authByQr.
 */
class QrAuthResponse
