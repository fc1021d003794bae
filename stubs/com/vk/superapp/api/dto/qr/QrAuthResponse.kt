// Stand-in for the VK sign-in SDK (not served, and no first-commit file holds it): the QR sign-in answer of
// AuthApi.
package com.vk.superapp.api.dto.qr

/**
 * The answer of AuthApi.authByQr.
 */
class QrAuthResponse
