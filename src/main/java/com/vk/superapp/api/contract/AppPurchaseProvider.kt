package com.vk.superapp.api.contract

/**
 * The in-app purchases contract that SuperappApi.getFeedbackApi hands out.
 */
interface AppPurchaseProvider
