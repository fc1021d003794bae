/*
 * Builds the Gson used for SAK events. It registers custom serializers for four types before
 * creating the instance, and each call returns a new Gson instance.
 */
package com.vk.stat.sak.scheme

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object SakGsonFactory {
    fun createGson(): Gson {
        val builder = GsonBuilder()
        // registerTypeAdapter binds each serializer to that exact class, so subclasses of these
        // types fall back to Gson's default handling.
        builder.registerTypeAdapter(SchemeStatSak.BaseOkResponse::class.java, SchemeStatSak.BaseOkResponse.Serializer())
        builder.registerTypeAdapter(SchemeStatSak.EventScreen::class.java, SchemeStatSak.EventScreen.Serializer())
        builder.registerTypeAdapter(SchemeStatSak.TypeVkConnectNavigationItem.EventType::class.java, SchemeStatSak.TypeVkConnectNavigationItem.EventType.Serializer())
        builder.registerTypeAdapter(FilteredString::class.java, FilteredString.Serializer())
        return builder.create()
    }
}
