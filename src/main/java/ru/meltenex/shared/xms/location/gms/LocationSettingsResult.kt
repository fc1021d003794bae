package ru.meltenex.shared.xms.location.gms

import app.location.LocationSettingsResponse
import settings.Analytics

/**
 * Keeps the Analytics response privately and adds no members beyond the interface.
 */
class LocationSettingsResult(private val response: Analytics) : LocationSettingsResponse
