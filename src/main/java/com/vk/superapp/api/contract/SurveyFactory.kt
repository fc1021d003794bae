/*
 * Returns a new SimpleResponseMapper on each invoke.
 */
package com.vk.superapp.api.contract

import app.mapper.SimpleResponseMapper

internal class SurveyFactory : () -> SimpleResponseMapper {
    override fun invoke(): SimpleResponseMapper = SimpleResponseMapper()
}
