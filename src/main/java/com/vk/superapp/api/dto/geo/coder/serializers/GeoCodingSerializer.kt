/*
 * Marks a Gson serializer bound to a geocoding response subtype.
 */
package com.vk.superapp.api.dto.geo.coder.serializers

import com.google.gson.JsonSerializer
import app.geocode.GeoCodingResponseBase

interface GeoCodingSerializer<T : GeoCodingResponseBase> : JsonSerializer<T>
