/*
 * Marks a Gson deserializer bound to a geocoding response subtype.
 */
package com.vk.superapp.api.dto.geo.coder.serializers

import com.google.gson.JsonDeserializer
import app.geocode.GeoCodingResponseBase

interface GeoCodingDeserializer<T : GeoCodingResponseBase> : JsonDeserializer<T>
