/*
 * Each call builds a new array holding 2 and 5, so callers can change it freely.
 */
package com.vk.auth.entername

private val DateSeparatorPositions = { arrayOf(2, 5) }
