package com.vk.core.extensions

/** The name of the object's class, which code-state equality compares. */
fun classNameOf(obj: Any): String = obj.javaClass.name
