package com.vk.superapp.browser.ui

/**
 * Describes one attempt's result, so a holder can decide whether trying again is worthwhile.
 */
interface RetryableItem {
    val errorCode: Int

    /**
     * If true this RetryableItem cannot be revived by subsequent retries
     * */
    val isFatal: Boolean
}
