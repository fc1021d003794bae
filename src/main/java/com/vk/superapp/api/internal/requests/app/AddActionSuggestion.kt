package com.vk.superapp.api.internal.requests.app

/**
 * An answer of the mini-app API (SuperAppApi, AuthApi).
 */
class AddActionSuggestion
