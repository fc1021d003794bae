package com.vk.superapp.api.contract

/**
 * The authorization contract that SuperappApi.getAuthApi hands out.
 */
interface AuthorizationApi
