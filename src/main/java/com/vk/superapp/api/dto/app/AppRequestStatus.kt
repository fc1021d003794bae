package com.vk.superapp.api.dto.app

/**
 * A model of the mini-app API (SuperAppApi).
 */
class AppRequestStatus
