/*
 * Subclasses TypeToken so that Gson can read the captured type argument, which here is plain Any.
 */
package com.vk.stat.sak.scheme

import com.google.gson.reflect.TypeToken

class ParametrizedObjectTypeToken : TypeToken<Any>()
