/*
 * Function object that ignores its Unit argument and always returns the stored summary.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.api.dto.app.AppSummary

internal class AppSummaryProvider(private val product: AppSummary) : (Unit) -> AppSummary {

    override fun invoke(unit: Unit) = product

}
