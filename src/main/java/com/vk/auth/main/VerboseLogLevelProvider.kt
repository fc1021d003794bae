/*
 * Always supplies the VERBOSE level, whoever calls it.
 */
package com.vk.auth.main

import com.vk.api.sdk.utils.log.Logger

val VerboseLogLevelProvider: () -> Logger.LogLevel = { Logger.LogLevel.VERBOSE }
