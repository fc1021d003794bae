/*
 * Holds a Gson instance, a new one by default, and adds no behavior.
 */
package ru.jalladex.sigma.utils

import com.google.gson.Gson

internal class GsonHolder2(private val gson: Gson = Gson()): BaseHelper() {
}
