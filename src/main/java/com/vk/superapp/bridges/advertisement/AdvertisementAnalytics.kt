/*
 * Declares an empty class with no members, suppressing unused-member warnings.
 */
package com.vk.superapp.bridges.advertisement

@Suppress("unused", "MemberVisibilityCanBePrivate")
class AdvertisementAnalytics
