/*
 * Declares an empty marker type; superappMarkerBridge() always returns null.
 */
package com.vk.superapp.bridges

interface SuperappMarkerBridge
