// Stand-in for the VK mini-app SDK (not served, and no first-commit file holds it): the authorization and
// purchases contracts that SuperappApi hands out.
package com.vk.superapp.api.contract

/**
 * The in-app purchases contract that SuperappApi.getFeedbackApi hands out.
 */
interface AppPurchaseProvider

/**
 * The authorization contract that SuperappApi.getAuthApi hands out.
 */
interface AuthorizationApi
